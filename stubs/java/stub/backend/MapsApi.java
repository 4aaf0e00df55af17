/*
 * Part of the backend stand-in (see Backend): the Google Maps web API paths that model/GooglePlacesAPI calls, answered from the seed's places.
 */
package stub.backend;

final class MapsApi {

    private MapsApi() {
    }

    static void register(Backend b) {
    }
}
