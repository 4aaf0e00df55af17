/*
 * Part of the backend stand-in (see Backend): the CV builder's second half (languages, skills, hobbies, awards, references, signature, CV generation) and the job seeker's profile screens.
 */
package stub.backend;

final class ProfileApi {

    private ProfileApi() {
    }

    static void register(Backend b) {
    }
}
