// Stand-in for AndroidVideoCache's disk usage policy (no member is used).
package policy;

public class CachePolicy {
}
