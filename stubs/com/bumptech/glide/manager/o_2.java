// Stand-in for Glide's connectivity monitor (no member is used).
package com.bumptech.glide.manager;

public interface o_2 {
}
