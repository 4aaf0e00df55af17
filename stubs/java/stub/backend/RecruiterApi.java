/*
 * Part of the backend stand-in (see Backend): the recruiter's dashboard, job posting, applications, status changes and interviews.
 */
package stub.backend;

final class RecruiterApi {

    private RecruiterApi() {
    }

    static void register(Backend b) {
    }
}
