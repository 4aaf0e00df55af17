/*
 * Part of the backend stand-in (see Backend): the job seeker's dashboard, job lists, job details, applications and notifications.
 */
package stub.backend;

final class JobSeekerApi {

    private JobSeekerApi() {
    }

    static void register(Backend b) {
    }
}
