/*
 * onReceive keeps only the retriever action, reads the Status from the extras and switches on its
 * code. SUCCESS extracts a code with OTP_PATTERN and calls onOTPReceived. TIMEOUT calls onTimeout.
 * Any other code is ignored. The listener is set after construction and may be null, in which case
 * events are dropped.
 */
package com.dramebex.pacificConnect.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS Retriever broadcast (SmsRetriever.SMS_RETRIEVED_ACTION) and hands the 6-digit
 * code found in the message to the listener, or reports the retriever's timeout.
 */
public class MySMSBroadcastReceiver extends BroadcastReceiver {

    public interface OTPListener {
        void onOTPReceived(String otp);

        void onTimeout();
    }

    /**
     * The lookarounds reject longer digit runs. In "code 1234567" there is no match; "OTP 482913."
     * yields 482913.
     */
    private static final Pattern OTP_PATTERN = Pattern.compile("(?<!\\d)(\\d{6})(?!\\d)");

    private OTPListener otpListener;

    public void setOTPListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) return;
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        // Bundle.get returns Object. The instanceof check also covers a missing (null) status.
        Object status = extras.get(SmsRetriever.EXTRA_STATUS);
        if (!(status instanceof Status)) return;

        switch (((Status) status).getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                String otp = extractOtp(message);
                // A message with no six-digit run produces no callback at all, not even onTimeout.
                if (otp != null && otpListener != null) {
                    otpListener.onOTPReceived(otp);
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                if (otpListener != null) {
                    otpListener.onTimeout();
                }
                break;
        }
    }

    /** The first run of exactly six digits in the message, or null. */
    static String extractOtp(String message) {
        if (message == null) return null;
        Matcher matcher = OTP_PATTERN.matcher(message);
        // find scans from the left, so "123456 then 654321" gives 123456.
        return matcher.find() ? matcher.group(1) : null;
    }
}
