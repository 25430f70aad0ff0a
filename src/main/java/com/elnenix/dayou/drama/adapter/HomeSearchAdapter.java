package com.elnenix.dayou.drama.adapter;

/**
 * Search result rows: the drama rows of the home lists.
 */
public class HomeSearchAdapter extends HomeListAdapter {
}
