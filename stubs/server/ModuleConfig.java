// Stand-in for Glide's module settings (type only).
package server;

public class ModuleConfig {
}
