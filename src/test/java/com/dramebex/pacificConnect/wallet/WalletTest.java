/*
 * Exercises the wallet, referral and withdrawal screens for job seekers (type 2) and promoters
 * (type 3) against the BackendTest backend. Users are set up through the app's own Retrofit
 * interface rather than the screens. signUp runs OTP, then sign-up, signedIn adds referred friends
 * and writes the login prefs, and bankAccount adds payout accounts. The tests then open screens,
 * act on them, and check the rendered text or the rows in backend.store. Each referred friend
 * credits ₹50, so balances in the tests are 50 times the referral count, less any withdrawal.
 * item, assertHistory and assertReferralSheet read rows out of RecyclerViews and dialogs that
 * Robolectric has not laid out by itself.
 */
package com.dramebex.pacificConnect.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dramebex.pacificConnect.BackendTest;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.AddupiActivity;
import com.dramebex.pacificConnect.activity.DashBoardActivity;
import com.dramebex.pacificConnect.activity.MyWalletActivity;
import com.dramebex.pacificConnect.activity.PromoterDashboardActivity;
import com.dramebex.pacificConnect.activity.PromoterProfileActivity;
import com.dramebex.pacificConnect.activity.Redirectactivity;
import com.dramebex.pacificConnect.activity.UpgradeActivity;
import com.dramebex.pacificConnect.activity.WithdrawFundsActivity;
import com.dramebex.pacificConnect.activity.WithdrawalStatusActivity;
import com.dramebex.pacificConnect.fragment.ReferearnFragment;
import com.dramebex.pacificConnect.fragment.WalletFragment;
import com.dramebex.pacificConnect.fragment.WalletPromoterFragment;
import com.dramebex.pacificConnect.model.AddBankAccountBody;
import com.dramebex.pacificConnect.model.CandidateSignupBodyModel;
import com.dramebex.pacificConnect.model.GenrateOtpBodyModel;
import com.dramebex.pacificConnect.model.VerifyOtpBodyModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import javax.imageio.ImageIO;

/** The promoter's home and refer & earn, the wallet, payout accounts and withdrawals. */
public class WalletTest extends BackendTest {

    /**
     * Month groups in the transaction history are headed with the full English month name and
     * year. Every transaction here is made during the test, so the first group is the current
     * month.
     */
    private static final String THIS_MONTH = LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH));

    /**
     * A fresh Retrofit client each call. The calls below use execute(), which blocks, so the
     * backend has stored each result before the next line runs.
     */
    private APIInterface api() {
        return StartRetrofit.start().create(APIInterface.class);
    }

    /** A user signs up as the sign-up screens do: OTP, then signup.php, with a referral code or "". */
    private JsonObject signUp(String mobile, String name, int type, String referralCode) throws IOException {
        // The same three steps the sign-up screens take. The OTP read back from backend.otps lets
        // verify succeed, and sign-up needs that verification. The responses are not read. The
        // stored row is looked up instead and carries the generated id, profile_id and
        // referral_code.
        api().genrate_otp(new GenrateOtpBodyModel(mobile, "signup")).execute();
        api().verify_otp(new VerifyOtpBodyModel(mobile, backend.otps.get(mobile), "signup")).execute();
        api().signupJobSeeker(new CandidateSignupBodyModel(mobile, "secret1", type, "India", "Maharashtra", "Pune",
                "1", "1", "", "", "", "", "", "", "", referralCode, 1, 0, 0, "",
                new CandidateSignupBodyModel.ProfileDetails(name, "2000-01-01", 1))).execute();
        return backend.store.find("users", "mobile_no", mobile);
    }

    /** The user signs up, the given number of friends join with the user's code, and the user signs in. */
    private JsonObject signedIn(int type, int referrals) throws IOException {
        // The user signs up first, so that their referral code exists before the friends sign up
        // with it.
        JsonObject user = signUp("9876500001", "Kiran Rao", type, "");
        String code = user.get("referral_code").getAsString();
        // Friend numbers are 9876511110, 9876511111 and so on, ten digits each and distinct per
        // index. All friends are job seekers named Meena Shah, which the referral sheet and
        // history remark show.
        for (int i = 0; i < referrals; i++) signUp("98765111" + (10 + i), "Meena Shah", 2, code);
        // commit() writes synchronously, so the activities built next read a signed-in user of the
        // given type.
        prefs().edit().putString("mobile_no", "9876500001").putString("USER_ID", user.get("id").getAsString())
                .putString("profile_type_id", String.valueOf(type)).putString("PROFILE_ID", user.get("profile_id").getAsString())
                .putBoolean("isLoggedIn", true).putString("loginType", String.valueOf(type)).commit();
        return user;
    }

    /** A verified bank account added through add_beneficiary.php, as the add-account screen sends it. */
    private void bankAccount(JsonObject user) throws IOException {
        // The default account number, which the withdrawal remark later echoes as "A/c
        // 123456789012".
        bankAccount(user, "123456789012");
    }

    private void bankAccount(JsonObject user, String number) throws IOException {
        // The IFSC matches the format that the add-account screen accepts in the bank test.
        api().addBankAccount(new AddBankAccountBody(user.get("id").getAsInt(), "", "Kiran Rao", "9876500001",
                number, "SBIN0001234", "", "")).execute();
    }

    private static View item(RecyclerView list, int position) {
        // Robolectric has no layout pass, so the list is measured with unspecified sizes and laid
        // out at 1080 by 1920 before asking for a row. A position that is not laid out yields no
        // view holder, and the call fails with a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The month groups of a transaction history dialog: the first month and its first row. */
    private static void assertHistory(Dialog history, String month, String remark, String amount) {
        // The history is nested: each month row holds its own recyclerTransactions list. Only the
        // first month and its first transaction are checked.
        RecyclerView months = history.findViewById(R.id.rcvMywallet);
        // Transactions load asynchronously after the dialog opens.
        idleUntil(() -> count(months) > 0);
        View group = item(months, 0);
        assertEquals(month, text(group, R.id.txtMonth));
        View row = item(group.findViewById(R.id.recyclerTransactions), 0);
        assertEquals(remark, text(row, R.id.txtTitle));
        assertEquals(amount, text(row, R.id.txtAmount));
    }

    private static void assertReferralSheet(String total) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.recyclerViewReferral);
        assertEquals("Referred: Meena Shah", text(item(list, 0), R.id.tvReferredName));
        assertEquals("₹50", text(item(list, 0), R.id.tvAmount));
        // The total sits outside the list, so it is read from the sheet's whole window.
        assertEquals(total, text(sheet.getWindow().getDecorView(), R.id.tvTotalEarned));
    }

    @Test
    public void thePromotersHomeShowsTheSliderWalletWelcomeReferralsAndTransactions() throws Exception {
        // A promoter with one referred friend, giving a ₹50 balance, ₹50 cashback and one
        // converted referral.
        signedIn(3, 1);
        PromoterDashboardActivity home = Robolectric.buildActivity(PromoterDashboardActivity.class).setup().get();
        TextView balance = home.findViewById(R.id.txtWalletBalance);
        // Both the wallet and the profile load asynchronously, so the test waits for both before
        // reading the other fields.
        idleUntil(() -> "₹50".contentEquals(balance.getText())
                && text(home.getWindow().getDecorView(), R.id.txtWelcomemsg).startsWith("Welcome, Kiran Rao!"));
        assertEquals("₹50", text(home.getWindow().getDecorView(), R.id.txtcashBack));
        assertEquals("1", text(home.getWindow().getDecorView(), R.id.txtReferconverted));
        ViewPager slider = home.findViewById(R.id.pager);
        // The slider adapter is set once its content arrives, and it holds three pages.
        idleUntil(() -> slider.getAdapter() != null && slider.getAdapter().getCount() == 3);

        home.findViewById(R.id.referalConverted).performClick();
        // The referral sheet opens only after its list has loaded, so the test waits for a showing
        // dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertReferralSheet("₹50.00");
        home.findViewById(R.id.walletbalance).performClick();
        assertHistory(ShadowDialog.getLatestDialog(), THIS_MONTH, "Referral cashback: Meena Shah joined", "+ ₹50.0");

        home.findViewById(R.id.referEarn).performClick();
        // Refer & earn replaces the home content in flFragment, and the bottom navigation brings
        // the home back.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof ReferearnFragment);

        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_promoter_home);
        idleUntil(() -> home.findViewById(R.id.profileImg) != null);
        home.findViewById(R.id.profileImg).performClick();
        Intent profile = nextStarted(home);
        assertEquals(PromoterProfileActivity.class.getName(), profile.getComponent().getClassName());
        // Opening the profile finishes the dashboard.
        assertTrue(home.isFinishing());
        PromoterProfileActivity me = Robolectric.buildActivity(PromoterProfileActivity.class, profile).setup().get();
        idleUntil(() -> "Kiran Rao".contentEquals(((TextView) me.findViewById(R.id.txtPromoterName)).getText()));
    }

    @Test
    public void referAndEarnGivesTheLinkToCopyAWhatsAppInviteAndTheQrCode() throws Exception {
        String code = signedIn(3, 0).get("referral_code").getAsString();
        PromoterDashboardActivity home = Robolectric.buildActivity(PromoterDashboardActivity.class).setup().get();
        // Calls the activity's public method directly instead of going through the navigation.
        home.openReferEarnFragment();
        idleUntil(() -> home.findViewById(R.id.referral_link) != null);
        TextView link = home.findViewById(R.id.referral_link);
        // The link ends with the user's own referral code as the referrer parameter.
        idleUntil(() -> link.getText().toString().endsWith("referrer=" + code));
        assertEquals(View.VISIBLE, home.findViewById(R.id.layoutFreePlan).getVisibility());
        assertEquals("₹50 / Referral", text(home.getWindow().getDecorView(), R.id.tvTip2));
        assertEquals("₹100 / Referral", text(home.getWindow().getDecorView(), R.id.tvTip3));

        home.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = home.getSystemService(ClipboardManager.class);
        // Copy puts exactly the shown link into the clipboard.
        assertEquals(link.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        home.findViewById(R.id.btn_invite_whatsapp).performClick();
        Intent invite = nextStarted(home);
        assertEquals(Intent.ACTION_SEND, invite.getAction());
        assertEquals("com.whatsapp", invite.getPackage());
        // The invite targets the WhatsApp package and carries the code followed by ": " and the
        // link.
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT).contains(code + ": " + link.getText()));

        home.findViewById(R.id.btn_show_qr).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertEquals(code, text(qr.getWindow().getDecorView(), R.id.txtReferralCode));
        // Showing the QR stores a PNG in the backend under a name built from the code, and it is
        // decoded here to check its 360-pixel width.
        byte[] png = backend.store.files.get("qr_" + code + ".png");
        assertEquals(360, ImageIO.read(new java.io.ByteArrayInputStream(png)).getWidth());

        home.findViewById(R.id.btnUpgrade).performClick();
        // Upgrade opens the plans screen, which lists one plan for this user.
        UpgradeActivity plans = open(UpgradeActivity.class, nextStarted(home));
        RecyclerView offered = plans.findViewById(R.id.getSubscriptionRCV);
        idleUntil(() -> count(offered) == 1);
    }

    @Test
    public void theJobSeekersWalletTabShowsBalanceCashbackReferralsAndTransactions() throws Exception {
        signedIn(2, 1);
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_wallet);
        idleUntil(() -> dashboard.findViewById(R.id.txtwalletbalance) != null);
        TextView balance = dashboard.findViewById(R.id.txtwalletbalance);
        idleUntil(() -> "₹50".contentEquals(balance.getText()));
        View wallet = dashboard.getWindow().getDecorView();
        assertEquals("₹50", text(wallet, R.id.txtCashback));
        assertEquals("1", text(wallet, R.id.txtReferconverted));
        // The free-plan tips show for a job seeker as well, with ₹100 per referral on the third
        // tip.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.layoutFreePlan).getVisibility());
        assertEquals("₹100 / Referral", text(wallet, R.id.tvTip3));

        dashboard.findViewById(R.id.cardViewreferalList).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertReferralSheet("₹50.00");
        dashboard.findViewById(R.id.TransactionHistory).performClick();
        assertHistory(ShadowDialog.getLatestDialog(), THIS_MONTH, "Referral cashback: Meena Shah joined", "+ ₹50.0");

        // MyWalletActivity (no screen of the app opens it) reads the same transactions as one list.
        MyWalletActivity flat = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // The flat list shows the one referral transaction and the same balance as the tab.
        idleUntil(() -> count(flat.findViewById(R.id.rcvMywallet)) == 1);
        assertEquals("₹50", text(flat.getWindow().getDecorView(), R.id.txtwalletbalance));
    }

    /** The wallet tab of the job seeker's dashboard, its withdraw button, and the withdraw screen it opens. */
    private WithdrawFundsActivity withdrawScreen() {
        // The open_fragment extra makes the dashboard start on the wallet tab.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent().putExtra("open_fragment", "wallet")).setup().get();
        TextView balance = dashboard.findViewById(R.id.txtwalletbalance);
        // The withdraw button is tapped only after the balance has loaded.
        idleUntil(() -> balance.getText().length() > 0);
        dashboard.findViewById(R.id.withdrawfunds).performClick();
        Intent open = nextStarted(dashboard);
        assertEquals(WithdrawFundsActivity.class.getName(), open.getComponent().getClassName());
        WithdrawFundsActivity withdraw = Robolectric.buildActivity(WithdrawFundsActivity.class, open).setup().get();
        idleUntil(() -> count(withdraw.findViewById(R.id.recycler_view)) >= 0);
        return withdraw;
    }

    private static void choose(AutoCompleteTextView dropdown, int position) {
        // An AutoCompleteTextView's popup has no list to click in Robolectric, so a throwaway
        // ListView carries the same adapter and the item-click listener is called directly.
        // Position 0 picks the bank form and position 1 the UPI form, as the bank test shows.
        ListView options = new ListView(dropdown.getContext());
        options.setAdapter(dropdown.getAdapter());
        dropdown.getOnItemClickListener().onItemClick(options, null, position, position);
    }

    private static void save(AddupiActivity screen, String toast) {
        screen.findViewById(R.id.btnSave).performClick();
        // Save may answer from a local check or from the server, so the test waits for the toast
        // either way.
        idleUntil(() -> toast.equals(lastToast()));
    }

    @Test
    public void aBankAccountAndAUpiIdAreAddedAfterTheirChecksAndOneIsDeleted() throws Exception {
        JsonObject user = signedIn(2, 0);
        WithdrawFundsActivity withdraw = withdrawScreen();
        withdraw.findViewById(R.id.adnewUpi).performClick();
        Intent add = nextStarted(withdraw);
        // The withdraw screen passes the bank tips to the add screen as a string-list extra.
        assertEquals("Enter the name as it is on the bank account", add.getStringArrayListExtra("BANK_TIPS").get(0));
        AddupiActivity bank = Robolectric.buildActivity(AddupiActivity.class, add).setup().get();
        choose(bank.findViewById(R.id.typeDropdown), 0);
        // Choosing bank fills the tips text, which includes the 11-character IFSC rule.
        assertTrue(text(bank.getWindow().getDecorView(), R.id.TipsText).contains("• IFSC: 11 characters"));
        save(bank, "Please enter name");
        ((EditText) bank.findViewById(R.id.edtbenefName)).setText("Kiran Rao");
        ((EditText) bank.findViewById(R.id.etMobile)).setText("5876500001");
        // A ten-digit number that starts with 5 is refused as a mobile number.
        save(bank, "Please enter a valid 10 digit mobile number");
        ((EditText) bank.findViewById(R.id.etMobile)).setText("9876500001");
        save(bank, "Please enter account no");
        ((EditText) bank.findViewById(R.id.etaccount)).setText("123456789012");
        // The confirmation field must repeat the account number, and an empty confirmation counts
        // as a mismatch.
        save(bank, "Account numbers do not match");
        ((EditText) bank.findViewById(R.id.etconfirmaccount)).setText("123456789012");
        save(bank, "Please enter Ifsc code");
        ((EditText) bank.findViewById(R.id.etifscno)).setText("SBIN123");
        // A 7-character IFSC is refused, while the 11-character one below is accepted.
        save(bank, "Invalid IFSC code");
        ((EditText) bank.findViewById(R.id.etifscno)).setText("SBIN0001234");
        save(bank, "Bank account added successfully");
        // A successful save starts a screen with a message extra.
        assertEquals("Bank Account Added Successfully", nextStarted(bank).getStringExtra("msg"));

        // The same Intent is reused for a second add screen, this time for UPI.
        AddupiActivity upi = Robolectric.buildActivity(AddupiActivity.class, add).setup().get();
        choose(upi.findViewById(R.id.typeDropdown), 1);
        ((EditText) upi.findViewById(R.id.edtName)).setText("Kiran Rao");
        ((EditText) upi.findViewById(R.id.etContact)).setText("9876500001");
        // The UPI form skips the bank fields and asks only for the UPI id after name and contact.
        save(upi, "Please enter Upi id");
        ((EditText) upi.findViewById(R.id.etUpiId)).setText("kiran@okbank");
        save(upi, "UPI id added successfully");

        // Rebuilt so the list is loaded fresh with both saved accounts, the bank account first.
        WithdrawFundsActivity accounts = Robolectric.buildActivity(WithdrawFundsActivity.class).setup().get();
        RecyclerView list = accounts.findViewById(R.id.recycler_view);
        idleUntil(() -> count(list) == 2);
        assertEquals("Name: Kiran Rao\nAccount Number: 123456789012", text(item(list, 0), R.id.txtUpiDetails));
        assertEquals("Name: Kiran Rao\nUpi Name: kiran@okbank", text(item(list, 1), R.id.txtUpiDetails));
        item(list, 0).findViewById(R.id.imgDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> count(list) == 1);
        assertEquals("Account deleted", lastToast());
        // Deleting leaves exactly one active account, with status "1", for this user in the store.
        assertEquals(1, backend.store.where("payout_accounts", a -> "1".equals(a.get("status").getAsString())
                && user.get("id").getAsString().equals(a.get("user_id").getAsString())).size());
    }

    @Test
    public void aWithdrawalLowersTheBalanceShowsItsStatusAndItsTransaction() throws Exception {
        // Three referrals give a ₹150 balance, enough for the ₹100 minimum.
        JsonObject user = signedIn(2, 3);
        bankAccount(user);
        // With this row in the store, the withdraw screen prefills the PAN field.
        JsonObject pan = new JsonObject(); // the PAN the user uploaded (PlanApi's addDoc.php)
        pan.addProperty("user_id", user.get("id").getAsString());
        pan.addProperty("doc_type", "1");
        pan.addProperty("doc_no", "ABCDE1234F");
        backend.store.insert("jobseeker_kyc", pan);

        WithdrawFundsActivity withdraw = withdrawScreen();
        assertEquals("₹150", text(withdraw.getWindow().getDecorView(), R.id.txtWalletBalance));
        RecyclerView list = withdraw.findViewById(R.id.recycler_view);
        EditText panField = withdraw.findViewById(R.id.edtPanNum);
        idleUntil(() -> count(list) == 1 && "ABCDE1234F".contentEquals(panField.getText()));
        // The minimum is shown on the screen, and ₹100 is also the amount withdrawn below.
        assertTrue(text(withdraw.getWindow().getDecorView(), R.id.minimumAmountText).contains("₹100 or more"));
        ((EditText) withdraw.findViewById(R.id.edtAmount)).setText("100");
        // Tapping the row selects the account to pay into.
        item(list, 0).findViewById(R.id.rootLayout).performClick();
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        Intent result = nextStarted(withdraw);
        assertEquals(WithdrawalStatusActivity.class.getName(), result.getComponent().getClassName());
        // A successful withdrawal finishes the withdraw screen and opens the status screen.
        assertTrue(withdraw.isFinishing());

        WithdrawalStatusActivity status = Robolectric.buildActivity(WithdrawalStatusActivity.class, result).setup().get();
        View screen = status.getWindow().getDecorView();
        assertEquals(View.VISIBLE, status.findViewById(R.id.layoutSuccess).getVisibility());
        assertEquals("₹100", text(screen, R.id.txtAmount));
        assertEquals("Kiran Rao", text(screen, R.id.txtBeneficiary));
        // The reference id begins with "WD".
        assertTrue(text(screen, R.id.txtReferenceId).startsWith("WD"));
        status.findViewById(R.id.walletbtn).performClick();
        // A withdrawal shows in the history as a minus amount, with the account number in its
        // remark.
        assertHistory(ShadowDialog.getLatestDialog(), THIS_MONTH, "Withdrawal to Kiran Rao (A/c 123456789012)", "- ₹100.0");

        status.findViewById(R.id.backbtn).performClick();
        Intent back = nextStarted(status);
        assertEquals(DashBoardActivity.class.getName(), back.getComponent().getClassName());
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, back).setup().get();
        TextView balance = dashboard.findViewById(R.id.txtwalletbalance);
        // ₹150 less the ₹100 withdrawal leaves ₹50 on the dashboard.
        idleUntil(() -> "₹50".contentEquals(balance.getText()));
    }

    @Test
    public void aWithdrawalGoesToTheTickedAccountAfterAnEarlierOneIsDeleted() throws Exception {
        JsonObject user = signedIn(2, 3);
        // Three accounts, listed in the order they were added.
        for (String number : new String[]{"111111111111", "222222222222", "333333333333"}) bankAccount(user, number);
        WithdrawFundsActivity screen = withdrawScreen();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        idleUntil(() -> count(list) == 3);
        ((EditText) screen.findViewById(R.id.edtAmount)).setText("100");
        ((EditText) screen.findViewById(R.id.edtPanNum)).setText("ABCDE1234F");
        // Selects the second account, ending in 222, before the first is removed, so the
        // withdrawal must follow the ticked account and not its list position.
        item(list, 1).findViewById(R.id.rootLayout).performClick();
        item(list, 0).findViewById(R.id.imgDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the delete, the 222 account moves up to position 0. The withdrawal still goes to
        // it, as the stored remark shows.
        idleUntil(() -> count(list) == 2);
        screen.findViewById(R.id.btn_withdraw).performClick();
        assertEquals(WithdrawalStatusActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertEquals("Withdrawal to Kiran Rao (A/c 222222222222)",
                backend.store.find("wallet_transactions", "kind", "withdrawal").get("remark").getAsString());
    }

    private static void withdraw(WithdrawFundsActivity screen, String toast) {
        // Waits for the toast, since some refusals come from the server after the click.
        screen.findViewById(R.id.btn_withdraw).performClick();
        idleUntil(() -> toast.equals(lastToast()));
    }

    @Test
    public void aWithdrawalNeedsAnAmountPanAccountAndBalance() throws Exception {
        // With no referrals the balance is zero, and no account or PAN is stored.
        JsonObject user = signedIn(2, 0);
        WithdrawFundsActivity screen = withdrawScreen();
        // The screen reports a missing PAN on opening.
        idleUntil(() -> "No PAN on your profile yet. Please enter your PAN".equals(lastToast()));
        withdraw(screen, "Please enter withdrawal amount");
        ((EditText) screen.findViewById(R.id.edtAmount)).setText("100");
        withdraw(screen, "Please enter PAN Number");
        EditText pan = screen.findViewById(R.id.edtPanNum);
        // The PAN is checked as it is typed: ten characters ending in a digit are refused, and one
        // ending in a letter is accepted.
        pan.setText("ABCDE12345");
        assertEquals("Invalid PAN number", pan.getError());
        pan.setText("ABCDE1234F");
        withdraw(screen, "Please add Account to withdraw");

        bankAccount(user);
        // The screen is rebuilt so the account list is loaded again with the new account.
        screen = Robolectric.buildActivity(WithdrawFundsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        idleUntil(() -> count(list) == 1);
        ((EditText) screen.findViewById(R.id.edtAmount)).setText("100");
        ((EditText) screen.findViewById(R.id.edtPanNum)).setText("ABCDE1234F");
        // Amount, PAN and account now all pass, so only the zero balance is left to refuse the
        // withdrawal.
        withdraw(screen, "You don't have balance to withdraw");
    }

    @Test
    public void aWithdrawalGoesToAChosenVerifiedAccountAtLeastTheMinimumAndWithinTheBalance() throws Exception {
        JsonObject user = signedIn(2, 1);
        bankAccount(user);
        // The app lists this account but will not pay into it while is_verified is "0".
        JsonObject pending = new JsonObject(); // an account the payout gateway has not verified yet
        pending.addProperty("user_id", user.get("id").getAsString());
        pending.addProperty("name", "Kiran Rao");
        pending.addProperty("vpa", "kiran@newbank");
        pending.addProperty("ac_type", "2");
        pending.addProperty("beneficiary_id", "BENPENDING");
        pending.addProperty("is_verified", "0");
        pending.addProperty("status", "1");
        backend.store.insert("payout_accounts", pending);

        WithdrawFundsActivity screen = withdrawScreen();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Two rows: the verified bank account at position 0 and the pending UPI account at
        // position 1.
        idleUntil(() -> count(list) == 2);
        ((EditText) screen.findViewById(R.id.edtAmount)).setText("60");
        ((EditText) screen.findViewById(R.id.edtPanNum)).setText("ABCDE1234F");
        // Each refusal below is reached by fixing the one before it: no account chosen, an
        // unverified account, an amount under ₹100, then more than the ₹50 balance.
        withdraw(screen, "Please select a Account first.");
        item(list, 1).findViewById(R.id.rootLayout).performClick();
        withdraw(screen, "Choose different beneficiary");
        item(list, 0).findViewById(R.id.rootLayout).performClick();
        withdraw(screen, "Minimum withdrawal amount is ₹100");
        ((EditText) screen.findViewById(R.id.edtAmount)).setText("100");
        withdraw(screen, "Insufficient wallet balance: ₹50 available");
        // Only the referral cashback is stored, and none of the refused attempts added a
        // withdrawal.
        assertEquals(1, backend.store.all("wallet_transactions").size());
    }

    @Test
    public void theReferralCashbackNotificationOpensTheWalletAndMarksItRead() throws Exception {
        JsonObject user = signedIn(2, 1);
        // Inserting gives this same object its id, and later updates to is_read show through it.
        // That is how the wait below can read is_read straight from note.
        JsonObject note = new JsonObject(); // as the notification area stores a push
        note.addProperty("user_id", user.get("id").getAsString());
        note.addProperty("title", "Referral cashback");
        note.addProperty("name", "Referral_Cashback");
        note.addProperty("is_read", "0");
        backend.store.insert("notifications", note);
        // Redirectactivity maps this open_fragment value to the wallet, and app_id names the
        // notification to mark read.
        Intent open = new Intent(context, Redirectactivity.class).putExtra("open_fragment", "MyTargetFragment")
                .putExtra("app_id", note.get("id").getAsString());

        Redirectactivity seeker = Robolectric.buildActivity(Redirectactivity.class, open).setup().get();
        // The fragment is in place as soon as setup returns. Only the balance and the read mark
        // need waiting for.
        assertTrue(seeker.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof WalletFragment);
        TextView balance = seeker.findViewById(R.id.txtwalletbalance);
        idleUntil(() -> "₹50".contentEquals(balance.getText()) && "1".equals(note.get("is_read").getAsString()));

        // A promoter's notification opens the promoter's wallet, whose withdraw screen leads back to the promoter's dashboard.
        prefs().edit().putString("loginType", "3").commit();
        Redirectactivity promoter = Robolectric.buildActivity(Redirectactivity.class, open).setup().get();
        assertTrue(promoter.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof WalletPromoterFragment);
        TextView promoterBalance = promoter.findViewById(R.id.txtwalletbalance);
        idleUntil(() -> "₹50".contentEquals(promoterBalance.getText()));
        promoter.findViewById(R.id.withdrawfunds).performClick();
        WithdrawFundsActivity withdraw = Robolectric.buildActivity(WithdrawFundsActivity.class, nextStarted(promoter)).setup().get();
        assertEquals("₹50", text(withdraw.getWindow().getDecorView(), R.id.txtWalletBalance));
        withdraw.findViewById(R.id.imgBack).performClick();
        // Back from withdraw returns to the dashboard that matches the stored loginType, here the
        // promoter's.
        assertEquals(PromoterDashboardActivity.class.getName(), nextStarted(withdraw).getComponent().getClassName());
    }
}
