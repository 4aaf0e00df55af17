/*
 * Part of the backend stand-in (see Backend): the recruiter's applications: lists, applicant profiles, status changes, interviews and action logs.
 */
package stub.backend;

final class ApplicationsApi {

    private ApplicationsApi() {
    }

    static void register(Backend b) {
    }
}
