// Stand-in for OkGo's holder of a job's result.
package token;

public interface ResultToken {
    Object value();
}
