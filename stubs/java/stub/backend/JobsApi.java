/*
 * Part of the backend stand-in (see Backend): the job seeker's job search: premium walk-in and standard job lists, filters, job details, applying and the job seeker's applications.
 */
package stub.backend;

final class JobsApi {

    private JobsApi() {
    }

    static void register(Backend b) {
    }
}
