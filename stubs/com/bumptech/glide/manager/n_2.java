// Stand-in for Glide's connectivity listener (type only).
package com.bumptech.glide.manager;

public interface n_2 {
}
