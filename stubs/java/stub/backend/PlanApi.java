/*
 * Part of the backend stand-in (see Backend): plans, coupons, GST, KYC documents, orders and subscription renewal.
 */
package stub.backend;

final class PlanApi {

    private PlanApi() {
    }

    static void register(Backend b) {
    }
}
