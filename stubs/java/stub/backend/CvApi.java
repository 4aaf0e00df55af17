/*
 * Part of the backend stand-in (see Backend): the CV builder's sections and the job seeker's profile.
 */
package stub.backend;

final class CvApi {

    private CvApi() {
    }

    static void register(Backend b) {
    }
}
