package com.bikan.appjia.wxapi;

/**
 * The same answer screen under this package's name.
 */
public class WXEntryActivity extends com.Jimmy.appjia.wxapi.WXEntryActivity {
}
