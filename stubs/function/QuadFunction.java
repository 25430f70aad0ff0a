// Stand-in for the four-argument callback type DslTabLayout's config hands selections to.
package function;

public interface QuadFunction {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
