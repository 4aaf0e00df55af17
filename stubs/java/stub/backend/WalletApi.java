/*
 * Part of the backend stand-in (see Backend): the promoter's side, referrals, the wallet and withdrawals.
 *
 * Served here: getWalletbalance.php, getWallet_transactions.php, getReferrallist.php, getPromoterprofile.php,
 * getReferralcode.php (with the referral link's QR code as a PNG), getUserPayoutAccounts.php, getPAN.php,
 * add_beneficiary.php, delete_beneficiary.php and addPayoutrequest.php.
 *
 * Referrals: sign-up (AccountApi) keeps on the new user's row referred_by (the referrer's user id, "0" when
 * none). The first wallet read of the referrer after such a sign-up credits the cashback into the table
 * "wallet_transactions" (transaction_type "1" credit, kind "referral", referred_user_id): BASIC_REFERRAL_AMOUNT
 * on a free plan, PREMIUM_REFERRAL_AMOUNT on a premium one (PlanApi.currentPlan). A withdrawal is a debit
 * (transaction_type "2", kind "withdrawal", status "0" pending) beside its row in "payouts". The balance is the
 * credits less the debits. Payout accounts ("payout_accounts": user_id, name, mobile, account_no, ifsc, vpa,
 * ac_type 1 bank / 2 UPI, beneficiary_id, is_verified, status "1" active / "0" deleted): the gateway verifies a
 * well-formed account at once (is_verified "1"); an account it has not confirmed keeps "0".
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registers one handler per wallet, referral, promoter, payout-account and withdrawal script on
 * the Backend, and each handler reads and writes the shared in-memory Store. Wallet reads and
 * payout requests first run creditReferrals, which inserts one credit for each referred user not
 * yet credited; its amount follows the referrer's plan at the moment of that read, not at sign-up.
 * The balance is worked out again on every call as credits less debits, whatever their status, so
 * a pending withdrawal lowers it at once. A deleted account keeps its row with status "0", and a
 * payout finds the user's active, verified account by the beneficiary_id that addAccount builds
 * after the insert: user 7 with row id 3 gets "BEN7X3". A withdrawal inserts a debit row and then
 * a payouts row, each holding the other's id, and a referral code's QR PNG is drawn once by Qr and
 * then kept in the store's files by name.
 */
final class WalletApi {

    /** Cashback per referral on a free plan, and on a premium one. */
    static final int BASIC_REFERRAL_AMOUNT = 50;
    static final int PREMIUM_REFERRAL_AMOUNT = 100;
    /** The smallest withdrawal, in rupees. */
    static final int MIN_WITHDRAWAL = 100;

    private static final String WALLET = "wallet_transactions";
    private static final String ACCOUNTS = "payout_accounts";
    private static final String CREDIT = "1";
    private static final String DEBIT = "2";
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH);
    private static final String PLAY_LINK = "https://play.google.com/store/apps/details?id=com.dramebex.pacificConnect&referrer=";

    private WalletApi() {
    }

    static void register(Backend b) {
        b.on("getWalletbalance.php", r -> balance(b, r));
        b.on("getWallet_transactions.php", r -> transactions(b, r));
        b.on("getReferrallist.php", r -> referrals(b, r));
        b.on("getPromoterprofile.php", r -> promoterProfile(b, r));
        b.on("getReferralcode.php", r -> referralCode(b, r));
        b.on("getUserPayoutAccounts.php", r -> accounts(b, r));
        b.on("getPAN.php", r -> pan(b, r));
        b.on("add_beneficiary.php", r -> addAccount(b, r));
        b.on("delete_beneficiary.php", r -> deleteAccount(b, r));
        b.on("addPayoutrequest.php", r -> payout(b, r));
    }

    // ---- the wallet ----

    /** The user of a wallet body (MyWalletBody user_id), with its referrals credited; 404 when unknown. */
    private static JsonObject walletUser(Backend b, String id) {
        JsonObject user = id.isEmpty() ? null : b.store.byId("users", id);
        if (user == null) throw new Backend.HttpError(404, "User not found");
        creditReferrals(b, user);
        return user;
    }

    private static boolean premium(Backend b, JsonObject user) {
        JsonObject plan = PlanApi.currentPlan(b, user);
        return plan != null && "true".equals(Store.text(plan, "premium_status"));
    }

    /** Credits the cashback of every user who signed up with this user's code and is not credited yet. */
    private static void creditReferrals(Backend b, JsonObject referrer) {
        String id = Store.text(referrer, "id");
        for (JsonObject referred : b.store.where("users", "referred_by", id)) {
            String referredId = Store.text(referred, "id");
            if (!b.store.where(WALLET, t -> id.equals(Store.text(t, "user_id"))
                    && referredId.equals(Store.text(t, "referred_user_id"))).isEmpty()) {
                continue;
            }
            String name = Store.text(referred, "name");
            JsonObject credit = new JsonObject();
            credit.addProperty("user_id", id);
            credit.addProperty("transaction_type", CREDIT);
            credit.addProperty("kind", "referral");
            credit.addProperty("amount", premium(b, referrer) ? PREMIUM_REFERRAL_AMOUNT : BASIC_REFERRAL_AMOUNT);
            credit.addProperty("remark", "Referral cashback: " + (name.isEmpty() ? "a friend" : name) + " joined");
            credit.addProperty("referred_user_id", referredId);
            credit.addProperty("referred_name", name);
            credit.addProperty("status", "1");
            String joined = Store.text(referred, "created_at");
            credit.addProperty("transaction_datetime", joined.isEmpty() ? Store.now() : joined);
            b.store.insert(WALLET, credit);
        }
    }

    /** The user's wallet rows, newest first. */
    private static List<JsonObject> rows(Backend b, String userId) {
        List<JsonObject> rows = b.store.where(WALLET, "user_id", userId);
        rows.sort(Comparator.comparing((JsonObject t) -> Store.text(t, "transaction_datetime"))
                .thenComparing(t -> Integer.parseInt(Store.text(t, "id"))).reversed());
        return rows;
    }

    private static double sum(List<JsonObject> rows, String type, String kind) {
        return rows.stream().filter(t -> type.equals(Store.text(t, "transaction_type"))
                        && (kind == null || kind.equals(Store.text(t, "kind"))))
                .mapToDouble(t -> Store.number(Store.text(t, "amount"))).sum();
    }

    private static double balance(List<JsonObject> rows) {
        return sum(rows, CREDIT, null) - sum(rows, DEBIT, null);
    }

    /** getWalletbalance.php {user_id}: CashbackSummaryResponse. */
    private static JsonObject balance(Backend b, Backend.Request r) {
        JsonObject user = walletUser(b, r.str("user_id"));
        String id = Store.text(user, "id");
        List<JsonObject> rows = rows(b, id);
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        out.addProperty("wallet_balance", PlanApi.rupees(balance(rows)));
        out.addProperty("total_cashback_earned", PlanApi.rupees(sum(rows, CREDIT, null)));
        out.addProperty("total_referral_amount", PlanApi.rupees(sum(rows, CREDIT, "referral")));
        out.addProperty("total_referrals", b.store.where("users", "referred_by", id).size());
        out.addProperty("plan_access", premium(b, user) ? "premium" : "free");
        out.addProperty("basic_referral_amount", String.valueOf(BASIC_REFERRAL_AMOUNT));
        out.addProperty("premium_referral_amount", String.valueOf(PREMIUM_REFERRAL_AMOUNT));
        return out;
    }

    /** getWallet_transactions.php {user_id}: WalletResponse, the transactions grouped by month, newest first. */
    private static JsonObject transactions(Backend b, Backend.Request r) {
        String id = Store.text(walletUser(b, r.str("user_id")), "id");
        List<JsonObject> rows = rows(b, id);
        Map<String, JsonArray> months = new LinkedHashMap<>();
        for (JsonObject t : rows) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Integer.parseInt(Store.text(t, "id")));
            item.addProperty("transaction_type", Integer.parseInt(Store.text(t, "transaction_type")));
            item.addProperty("transaction_datetime", Store.text(t, "transaction_datetime"));
            item.addProperty("remark", Store.text(t, "remark"));
            item.addProperty("amount", Store.number(Store.text(t, "amount")));
            item.addProperty("status", Integer.parseInt(Store.text(t, "status")));
            months.computeIfAbsent(month(Store.text(t, "transaction_datetime")), m -> new JsonArray()).add(item);
        }
        JsonObject grouped = new JsonObject();
        months.forEach(grouped::add);
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("wallet_balance", PlanApi.rupees(balance(rows)));
        out.addProperty("total_cashback_earned", PlanApi.rupees(sum(rows, CREDIT, null)));
        out.add("transactions", grouped);
        return out;
    }

    /** getReferrallist.php {user_id}: ReferEarnResponse, the referral cashbacks, newest first. */
    private static JsonObject referrals(Backend b, Backend.Request r) {
        String id = Store.text(walletUser(b, r.str("user_id")), "id");
        JsonArray data = new JsonArray();
        for (JsonObject t : rows(b, id)) {
            if (!"referral".equals(Store.text(t, "kind"))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("referred_name", Store.text(t, "referred_name"));
            item.addProperty("amount", PlanApi.rupees(Store.number(Store.text(t, "amount"))));
            item.addProperty("remark", Store.text(t, "remark"));
            item.addProperty("created_at", Store.text(t, "transaction_datetime"));
            data.add(item);
        }
        return b.reply(true, data.size() == 0 ? "No referrals yet" : "Referral cashback list", data);
    }

    // ---- the promoter ----

    /** getPromoterprofile.php {userid}: PromoterResponse for a promoter (profile type 3). */
    private static JsonObject promoterProfile(Backend b, Backend.Request r) {
        JsonObject user = b.store.byId("users", String.valueOf(r.integer("userid")));
        if (user == null || !"3".equals(Store.text(user, "profile_type_id"))) {
            return Backend.reply(false, "Promoter profile not found");
        }
        String name = Store.text(user, "name");
        JsonObject data = new JsonObject();
        int userId = Integer.parseInt(Store.text(user, "id"));
        String profileId = Store.text(user, "profile_id");
        data.addProperty("id", profileId.matches("\\d+") ? Integer.parseInt(profileId) : userId);
        data.addProperty("userid", userId);
        data.addProperty("promoter_name", name);
        for (String key : new String[]{"mobile_no", "email", "address", "pan_no", "profile_photo", "city_id",
                "locality_id", "latitude", "longitude", "created_at"}) {
            data.addProperty(key, Store.text(user, key));
        }
        data.addProperty("myreferral_code", Store.text(user, "referral_code"));
        data.addProperty("welcome_message", "Welcome, " + name + "! Earn ₹"
                + (premium(b, user) ? PREMIUM_REFERRAL_AMOUNT : BASIC_REFERRAL_AMOUNT)
                + " for every friend who joins with your code.");
        return b.reply(true, "Promoter profile", data);
    }

    /** getReferralcode.php {userid}: ReferralResponse, the user's code, its link, QR code and invite text. */
    private static JsonObject referralCode(Backend b, Backend.Request r) {
        JsonObject user = b.store.byId("users", String.valueOf(r.integer("userid")));
        String code = user == null ? "" : Store.text(user, "referral_code");
        if (code.isEmpty()) return Backend.reply(false, user == null ? "User not found" : "No referral code yet");
        String link = PLAY_LINK + code;
        String qr = "qr_" + code + ".png";
        if (!b.store.files.containsKey(qr)) b.store.files.put(qr, Qr.png(link));
        JsonObject out = Backend.reply(true, "Referral code");
        out.addProperty("myreferral_code", code);
        out.addProperty("referral_link", link);
        out.addProperty("qr_code_url", b.fileUrl(qr));
        out.addProperty("whatsapp_share_text", "Find jobs near you! Join with my referral code " + code + ": " + link);
        out.addProperty("plan_access", premium(b, user) ? "premium" : "free");
        out.addProperty("basic_referral_amount", String.valueOf(BASIC_REFERRAL_AMOUNT));
        out.addProperty("premium_referral_amount", String.valueOf(PREMIUM_REFERRAL_AMOUNT));
        return out;
    }

    // ---- payout accounts and PAN ----

    private static List<JsonObject> activeAccounts(Backend b, String userId) {
        return b.store.where(ACCOUNTS, a -> userId.equals(Store.text(a, "user_id")) && "1".equals(Store.text(a, "status")));
    }

    /** getUserPayoutAccounts.php {user_id}: UpiResponse, the active accounts and the withdrawal tips. */
    private static JsonObject accounts(Backend b, Backend.Request r) {
        String userId = String.valueOf(r.integer("user_id"));
        if (b.store.byId("users", userId) == null) return Backend.reply(false, "User not found");
        JsonArray data = new JsonArray();
        for (JsonObject a : activeAccounts(b, userId)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Integer.parseInt(Store.text(a, "id")));
            item.addProperty("userid", Integer.parseInt(userId));
            for (String key : new String[]{"name", "mobile", "account_no", "ifsc", "vpa", "beneficiary_id", "created_at"}) {
                item.addProperty(key, Store.text(a, key));
            }
            item.addProperty("ac_type", Integer.parseInt(Store.text(a, "ac_type")));
            item.addProperty("ac_type_name", "1".equals(Store.text(a, "ac_type")) ? "BANK" : "UPI");
            item.addProperty("is_verified", Integer.parseInt(Store.text(a, "is_verified")));
            item.addProperty("status", 1);
            data.add(item);
        }
        JsonObject out = Backend.reply(true, data.size() == 0 ? "No payout account yet" : "Payout accounts");
        out.addProperty("userid", Integer.parseInt(userId));
        out.addProperty("count", data.size());
        out.add("data", data);
        out.add("tips", tips());
        return out;
    }

    private static JsonArray strings(String... items) {
        JsonArray a = new JsonArray();
        for (String s : items) a.add(s);
        return a;
    }

    private static JsonObject tips() {
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("title", "How withdrawal works");
        withdrawal.add("points", strings("Choose a verified bank account or UPI id",
                "Your PAN is needed for every withdrawal", "The amount reaches your account within 24 hours"));
        withdrawal.addProperty("example", "");
        JsonObject minimum = new JsonObject();
        minimum.addProperty("title", "Minimum withdrawal");
        minimum.addProperty("message", "You can withdraw ₹" + MIN_WITHDRAWAL + " or more, up to your wallet balance.");
        minimum.addProperty("example", "Example: with ₹250 in your wallet you can withdraw from ₹" + MIN_WITHDRAWAL + " to ₹250.");
        JsonObject add = new JsonObject();
        add.addProperty("title", "Before you add an account");
        add.add("bank_account", strings("Enter the name as it is on the bank account",
                "Account number: 9 to 18 digits", "IFSC: 11 characters, like SBIN0001234"));
        add.add("upi", strings("Enter the name linked to the UPI id", "UPI id: like name@bank"));
        add.add("example", strings("SBIN0001234", "asha@okbank"));
        JsonObject tips = new JsonObject();
        tips.add("withdrawal", withdrawal);
        tips.add("minimum_amount", minimum);
        tips.add("add_beneficiary", add);
        return tips;
    }

    /**
     * getPAN.php {profile_id, profile_type_id}: PanResponse, the PAN on the profile's user row or the PAN
     * the user uploaded for KYC (PlanApi's addDoc.php).
     */
    private static JsonObject pan(Backend b, Backend.Request r) {
        String profileId = String.valueOf(r.integer("profile_id"));
        String type = String.valueOf(r.integer("profile_type_id"));
        JsonObject user = b.store.where("users", u -> type.equals(Store.text(u, "profile_type_id"))
                && profileId.equals(Store.text(u, u.has("profile_id") ? "profile_id" : "id"))).stream()
                .findFirst().orElse(null);
        if (user == null) return Backend.reply(false, "Profile not found");
        String pan = Store.text(user, "pan_no");
        if (pan.isEmpty()) {
            List<JsonObject> docs = b.store.where("jobseeker_kyc", d -> Store.text(user, "id").equals(Store.text(d, "user_id"))
                    && "1".equals(Store.text(d, "doc_type")));
            if (!docs.isEmpty()) pan = Store.text(docs.get(docs.size() - 1), "doc_no");
        }
        if (pan.isEmpty()) return Backend.reply(false, "No PAN on your profile yet. Please enter your PAN");
        JsonObject out = Backend.reply(true, "PAN");
        out.addProperty("pan_no", pan);
        return out;
    }

    /**
     * add_beneficiary.php (AddBankAccountBody: userid, name, mobile, accountNo and ifsc, or vpa): the gateway
     * refuses a malformed or repeated account and verifies a well-formed one. ApiResponse, status "true".
     */
    private static JsonObject addAccount(Backend b, Backend.Request r) {
        String userId = String.valueOf(r.integer("userid"));
        String name = r.str("name").trim();
        String mobile = r.str("mobile").trim();
        String account = r.str("accountNo").trim();
        String ifsc = r.str("ifsc").trim().toUpperCase(Locale.ROOT);
        String vpa = r.str("vpa").trim().toLowerCase(Locale.ROOT);
        boolean upi = account.isEmpty() && !vpa.isEmpty();
        String refusal = b.store.byId("users", userId) == null ? "User not found"
                : name.isEmpty() ? "Please enter name"
                : !mobile.matches("[6-9]\\d{9}") ? "Please enter a valid 10 digit mobile number"
                : upi ? (vpa.matches("[a-z0-9._-]{2,}@[a-z]{2,}") ? null : "Invalid UPI id")
                : !account.matches("\\d{9,18}") ? "Invalid account number"
                : !ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}") ? "Invalid IFSC code" : null;
        if (refusal == null && activeAccounts(b, userId).stream().anyMatch(a -> upi
                ? vpa.equals(Store.text(a, "vpa")) : account.equals(Store.text(a, "account_no")))) {
            refusal = (upi ? "This UPI id" : "This account") + " is already added";
        }
        if (refusal != null) return Backend.reply("false", refusal);
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("name", name);
        row.addProperty("mobile", mobile);
        row.addProperty("account_no", upi ? "" : account);
        row.addProperty("ifsc", upi ? "" : ifsc);
        row.addProperty("vpa", upi ? vpa : "");
        row.addProperty("ac_type", upi ? "2" : "1");
        row.addProperty("is_verified", "1");
        row.addProperty("status", "1");
        row.addProperty("created_at", Store.now());
        b.store.insert(ACCOUNTS, row);
        row.addProperty("beneficiary_id", "BEN" + userId + "X" + Store.text(row, "id"));
        return Backend.reply("true", upi ? "UPI id added successfully" : "Bank account added successfully");
    }

    /** delete_beneficiary.php {userid, beneficiary_id, reason}: the owner's active account goes. */
    private static JsonObject deleteAccount(Backend b, Backend.Request r) {
        String userId = String.valueOf(r.integer("userid"));
        String id = r.str("beneficiary_id");
        JsonObject account = activeAccounts(b, userId).stream()
                .filter(a -> id.equals(Store.text(a, "beneficiary_id"))).findFirst().orElse(null);
        if (account == null) return Backend.reply(false, "Account not found");
        account.addProperty("status", "0");
        account.addProperty("deleted_reason", r.str("reason"));
        return Backend.reply(true, "Account deleted");
    }

    // ---- withdrawal ----

    /**
     * addPayoutrequest.php {user_id, amount, beneficiary_id, purpose, payment_type}: to the user's own active,
     * verified account, at least MIN_WITHDRAWAL and within the balance. WithdrawResponse.
     */
    private static JsonObject payout(Backend b, Backend.Request r) {
        String userId = String.valueOf(r.integer("user_id"));
        JsonObject user = b.store.byId("users", userId);
        if (user == null) return Backend.reply(false, "User not found");
        creditReferrals(b, user);
        int amount = r.integer("amount");
        String beneficiaryId = r.str("beneficiary_id");
        JsonObject account = activeAccounts(b, userId).stream()
                .filter(a -> beneficiaryId.equals(Store.text(a, "beneficiary_id"))).findFirst().orElse(null);
        double balance = balance(rows(b, userId));
        String refusal = account == null ? "Payout account not found"
                : !"1".equals(Store.text(account, "is_verified")) ? "This account is not verified yet"
                : amount < MIN_WITHDRAWAL ? "Minimum withdrawal amount is ₹" + MIN_WITHDRAWAL
                : amount > balance ? "Insufficient wallet balance: ₹" + PlanApi.rupees(balance) + " available" : null;
        if (refusal != null) return Backend.reply(false, refusal);

        String name = Store.text(account, "name");
        JsonObject debit = new JsonObject();
        debit.addProperty("user_id", userId);
        debit.addProperty("transaction_type", DEBIT);
        debit.addProperty("kind", "withdrawal");
        debit.addProperty("amount", amount);
        debit.addProperty("remark", "Withdrawal to " + name + " ("
                + ("1".equals(Store.text(account, "ac_type")) ? "A/c " + Store.text(account, "account_no")
                : Store.text(account, "vpa")) + ")");
        debit.addProperty("status", "0");
        debit.addProperty("transaction_datetime", Store.now());
        b.store.insert(WALLET, debit);
        JsonObject payout = new JsonObject();
        payout.addProperty("user_id", userId);
        payout.addProperty("beneficiary_id", beneficiaryId);
        payout.addProperty("amount", amount);
        payout.addProperty("purpose", r.str("purpose"));
        payout.addProperty("payment_type", r.str("payment_type"));
        payout.addProperty("wallet_txn_id", Store.text(debit, "id"));
        payout.addProperty("status", "pending");
        b.store.insert("payouts", payout);
        String reference = "WD" + userId + "N" + Store.text(payout, "id");
        payout.addProperty("merchant_ref_id", reference);
        debit.addProperty("payout_id", Store.text(payout, "id"));

        JsonObject out = Backend.reply(true, "Your withdrawal of ₹" + amount + " is on its way to " + name);
        out.addProperty("wallet_txn_id", Integer.parseInt(Store.text(debit, "id")));
        out.addProperty("payout_id", Integer.parseInt(Store.text(payout, "id")));
        out.addProperty("merchantRefId", reference);
        out.addProperty("beneficiary_name", name);
        out.addProperty("amount", String.valueOf(amount));
        return out;
    }

    // ---- text ----

    private static String month(String stamp) {
        try {
            return LocalDateTime.parse(stamp, Store.STAMP).format(MONTH);
        } catch (DateTimeParseException e) {
            return LocalDateTime.now().format(MONTH);
        }
    }

    /**
     * A QR code (ISO/IEC 18004) of a text up to 106 bytes: byte mode, error correction level L, versions 1 to 5
     * (one block each), mask pattern 0, as a PNG with a 4-module quiet zone.
     */
    static final class Qr {
        private static final int[] DATA_CODEWORDS = {0, 19, 34, 55, 80, 108};
        private static final int[] EC_CODEWORDS = {0, 7, 10, 15, 20, 26};

        private final int size;
        private final boolean[][] dark;
        private final boolean[][] function;

        private Qr(int version) {
            size = 17 + 4 * version;
            dark = new boolean[size][size];
            function = new boolean[size][size];
        }

        static byte[] png(String text) {
            boolean[][] m = encode(text.getBytes(StandardCharsets.UTF_8));
            int scale = 8;
            int quiet = 4;
            int side = (m.length + 2 * quiet) * scale;
            BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    int my = y / scale - quiet;
                    int mx = x / scale - quiet;
                    boolean on = my >= 0 && mx >= 0 && my < m.length && mx < m.length && m[my][mx];
                    image.setRGB(x, y, on ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        }

        /** The modules, [row][column], true for dark. */
        static boolean[][] encode(byte[] data) {
            int version = 1;
            while (version < 5 && 4 + 8 + 8 * data.length > DATA_CODEWORDS[version] * 8) version++;
            int capacity = DATA_CODEWORDS[version];
            if (4 + 8 + 8 * data.length > capacity * 8) throw new IllegalArgumentException("text too long for a QR code");

            // Mode indicator (byte), character count, the bytes, terminator, then pad bytes.
            List<Boolean> bits = new ArrayList<>();
            append(bits, 0b0100, 4);
            append(bits, data.length, 8);
            for (byte d : data) append(bits, d & 0xFF, 8);
            append(bits, 0, Math.min(4, capacity * 8 - bits.size()));
            append(bits, 0, (8 - bits.size() % 8) % 8);
            for (int pad = 0xEC; bits.size() < capacity * 8; pad ^= 0xEC ^ 0x11) append(bits, pad, 8);
            byte[] codewords = new byte[capacity];
            for (int i = 0; i < bits.size(); i++) {
                if (bits.get(i)) codewords[i >>> 3] |= (byte) (0x80 >>> (i & 7));
            }
            byte[] ec = remainder(codewords, divisor(EC_CODEWORDS[version]));
            byte[] all = new byte[capacity + ec.length];
            System.arraycopy(codewords, 0, all, 0, capacity);
            System.arraycopy(ec, 0, all, capacity, ec.length);

            Qr qr = new Qr(version);
            qr.drawFunctionPatterns(version);
            qr.drawCodewords(all);
            return qr.dark;
        }

        private static void append(List<Boolean> bits, int value, int length) {
            for (int i = length - 1; i >= 0; i--) bits.add(((value >>> i) & 1) != 0);
        }

        private void set(int x, int y, boolean on) {
            dark[y][x] = on;
            function[y][x] = true;
        }

        private void drawFunctionPatterns(int version) {
            for (int i = 0; i < size; i++) {
                set(6, i, i % 2 == 0);
                set(i, 6, i % 2 == 0);
            }
            drawFinder(3, 3);
            drawFinder(size - 4, 3);
            drawFinder(3, size - 4);
            if (version >= 2) {
                int c = size - 7;
                for (int dy = -2; dy <= 2; dy++) {
                    for (int dx = -2; dx <= 2; dx++) {
                        set(c + dx, c + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                    }
                }
            }
            // Format information: level L (01), mask 0, with its BCH code, in both copies; and the dark module.
            int formatData = 0b01 << 3;
            int rem = formatData;
            for (int i = 0; i < 10; i++) rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
            int format = ((formatData << 10) | rem) ^ 0x5412;
            for (int i = 0; i <= 5; i++) set(8, i, bit(format, i));
            set(8, 7, bit(format, 6));
            set(8, 8, bit(format, 7));
            set(7, 8, bit(format, 8));
            for (int i = 9; i < 15; i++) set(14 - i, 8, bit(format, i));
            for (int i = 0; i < 8; i++) set(size - 1 - i, 8, bit(format, i));
            for (int i = 8; i < 15; i++) set(8, size - 15 + i, bit(format, i));
            set(8, size - 8, true);
        }

        private void drawFinder(int cx, int cy) {
            for (int dy = -4; dy <= 4; dy++) {
                for (int dx = -4; dx <= 4; dx++) {
                    int x = cx + dx;
                    int y = cy + dy;
                    if (x < 0 || y < 0 || x >= size || y >= size) continue;
                    int dist = Math.max(Math.abs(dx), Math.abs(dy));
                    set(x, y, dist != 2 && dist != 4);
                }
            }
        }

        /** The zigzag placement, two columns at a time from the right, skipping the timing column; mask 0. */
        private void drawCodewords(byte[] data) {
            int i = 0;
            for (int right = size - 1; right >= 1; right -= 2) {
                if (right == 6) right = 5;
                for (int vert = 0; vert < size; vert++) {
                    for (int j = 0; j < 2; j++) {
                        int x = right - j;
                        boolean upward = ((right + 1) & 2) == 0;
                        int y = upward ? size - 1 - vert : vert;
                        if (function[y][x]) continue;
                        boolean on = i < data.length * 8 && bit(data[i >>> 3], 7 - (i & 7));
                        i++;
                        dark[y][x] = on ^ ((x + y) % 2 == 0);
                    }
                }
            }
        }

        private static boolean bit(int value, int index) {
            return ((value >>> index) & 1) != 0;
        }

        private static byte[] divisor(int degree) {
            byte[] result = new byte[degree];
            result[degree - 1] = 1;
            int root = 1;
            for (int i = 0; i < degree; i++) {
                for (int j = 0; j < degree; j++) {
                    result[j] = (byte) multiply(result[j] & 0xFF, root);
                    if (j + 1 < degree) result[j] ^= result[j + 1];
                }
                root = multiply(root, 0x02);
            }
            return result;
        }

        private static byte[] remainder(byte[] data, byte[] divisor) {
            byte[] result = new byte[divisor.length];
            for (byte d : data) {
                int factor = (d ^ result[0]) & 0xFF;
                System.arraycopy(result, 1, result, 0, result.length - 1);
                result[result.length - 1] = 0;
                for (int i = 0; i < result.length; i++) result[i] ^= (byte) multiply(divisor[i] & 0xFF, factor);
            }
            return result;
        }

        private static int multiply(int x, int y) {
            int z = 0;
            for (int i = 7; i >= 0; i--) {
                z = (z << 1) ^ ((z >>> 7) * 0x11D);
                z ^= ((y >>> i) & 1) * x;
            }
            return z;
        }
    }
}
