// Stand-in for Glide's request-manager fragment (type only).
package com.bumptech.glide.manager;

public class k_2 {
}
