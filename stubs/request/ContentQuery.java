// Stand-in for a media library's content query (type only).
package request;

public class ContentQuery {
}
