// Stand-in for Glide's request-manager tree node (no member is used).
package com.bumptech.glide.manager;

public interface m_2 {
}
