/*
 * Part of the backend stand-in (see Backend): the promoter's side, referrals, the wallet and withdrawals.
 */
package stub.backend;

final class WalletApi {

    private WalletApi() {
    }

    static void register(Backend b) {
    }
}
