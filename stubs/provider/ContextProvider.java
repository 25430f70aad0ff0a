// Stand-in for Glide's connectivity source (type only).
package provider;

public class ContextProvider {
}
