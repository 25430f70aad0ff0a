// Stand-in for OkGo's response callback type, as its upload body holds it.
package net;

public class BaseResponseCallback {
}
