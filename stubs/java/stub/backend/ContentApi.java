/*
 * Part of the backend stand-in (see Backend): help, blogs, videos, live training and the logs module.
 */
package stub.backend;

final class ContentApi {

    private ContentApi() {
    }

    static void register(Backend b) {
    }
}
