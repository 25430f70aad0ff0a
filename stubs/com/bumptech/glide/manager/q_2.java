// Stand-in for Glide's connectivity receiver, made for its monitor.
package com.bumptech.glide.manager;

public class q_2 {
    public final Object monitor;

    public q_2(Object monitor) {
        this.monitor = monitor;
    }
}
