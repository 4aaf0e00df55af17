/*
 * Part of the backend stand-in (see Backend): the CV builder's first half (personal details, qualifications, job profile, work experience, certificates, internships, projects).
 */
package stub.backend;

final class CvApi {

    private CvApi() {
    }

    static void register(Backend b) {
    }
}
