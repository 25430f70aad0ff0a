// Stand-in for Glide's instance as its registry factory receives it (type only).
package com.bumptech.glide;

public class b_2 {
}
