/*
 * Keeps a captcha countdown running across screens. End times for pages 1, 2 and 3 (register,
 * forgot password, credit) are persisted in SharedPreferences, and one Timer ticks a shared
 * seconds counter into a Handler that updates the current button. Callers check isCountingDown
 * first, which sets the counter to 60 or to the seconds left. They then call startCountdown, which
 * turns the counter into the page's end time and starts ticking.
 */
package com.beldalia.texnet.utils;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.res.ResourcesCompat;
import android.widget.Button;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.AppContext;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 倒计时管理类。防止切换界面重新倒计时，起到保护作用
 */

public class CaptchaCountdown {

    /**
     * Only one timer exists at a time: startCountdown creates it, and the handler cancels and
     * clears it when the count reaches zero.
     */
    private static Timer countdownTimer;
    /**
     * Starts at 0, so calling startCountdown without isCountingDown first gives an end time of now
     * and a first tick of 0, which resets the button at once.
     */
    private static int remainingSeconds = 0;
    private static Button countdownButton;

    /** 各个界面倒计时的结束时间，单位毫秒 */
    private static long registerEndTime = 0;
    private static long forgetPasswordEndTime = 0;
    private static long creditEndTime = 0;
    /**
     * Set after the first read, so end times are loaded from preferences once per process.
     */
    private static boolean endTimesLoaded = false;

    @SuppressLint("HandlerLeak")
    private static Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The timer sends the counter before decrementing it, so from 60 the button shows 60 s
            // down to 1 s. A 0 tick then stops the timer and re-enables the button.
            if (msg.what <= 0) {
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                // The counter is shared with the timer thread, so it is changed under the same
                // class lock that the static synchronized methods hold.
                synchronized (CaptchaCountdown.class) {
                    remainingSeconds = 60;
                }
                countdownButton.setText("获取验证码");
                countdownButton.setBackground(ResourcesCompat.getDrawable(countdownButton.getResources(), R.drawable.get_captcha_btn_bg, null));
                countdownButton.setEnabled(true);
            } else {
                countdownButton.setBackground(ResourcesCompat.getDrawable(countdownButton.getResources(), R.drawable.get_captcha_btn_bg, null));
                countdownButton.setText(msg.what + " s");
                countdownButton.setEnabled(false);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 检查指定页面是否正在倒计时
     * @param pageId 指定页面
     * @return 如果指定页面在倒计时，返回true，否则返回false
     */
    public static synchronized boolean isCountingDown(int pageId) {
        loadEndTimes(AppContext.getInstance().getPreferences());
        long currentTime = System.currentTimeMillis();
        long endTime = 0;
        switch (pageId) {
            case 1:
                endTime = registerEndTime;
                break;
            case 2:
                endTime = forgetPasswordEndTime;
                break;
            case 3:
                endTime = creditEndTime;
                break;
        }

        // Example: an end time 45,500 ms ahead gives 45 seconds and true. A past end time, or an
        // unknown page id whose end time stays 0, gives 60 and false.
        if (currentTime > endTime) {
            remainingSeconds = 60;
            return false;
        } else {
            remainingSeconds = (int)(endTime - currentTime) / 1000;
            return true;
        }
    }

    /**
     * 开始验证码倒计时
     */
    public static synchronized void startCountdown(int pageId, Button button) {
        loadEndTimes(AppContext.getInstance().getPreferences());
        switch (pageId) {
            case 1:
                registerEndTime = System.currentTimeMillis() + remainingSeconds * 1000;
                break;
            case 2:
                forgetPasswordEndTime = System.currentTimeMillis() + remainingSeconds * 1000;
                break;
            case 3:
                creditEndTime = System.currentTimeMillis() + remainingSeconds * 1000;
                break;
        }

        SharedPreferences preferences = AppContext.getInstance().getPreferences();
        saveEndTimes(preferences);

        countdownButton = button;
        // A running timer is kept rather than restarted, so another page starting now only rebinds
        // the button to the ongoing count.
        if (countdownTimer == null) {
            countdownTimer = new Timer();
            countdownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    synchronized (CaptchaCountdown.class) {
                        message.what = remainingSeconds--;
                    }
                    countdownHandler.sendMessage(message);
                }
            }, 0, 1000);
        }
    }

    private static void saveEndTimes(SharedPreferences preferences) {
        if (preferences != null) {
            preferences
                    .edit()
                    .putLong("register_end_time", registerEndTime)
                    .putLong("forget_password_end_time", forgetPasswordEndTime)
                    .putLong("credit_end_time", creditEndTime)
                    .apply();
        }
    }

    private static void loadEndTimes(SharedPreferences preferences) {
        if (preferences != null && !endTimesLoaded) {
            registerEndTime = preferences.getLong("register_end_time", 0);
            forgetPasswordEndTime = preferences.getLong("forget_password_end_time", 0);
            creditEndTime = preferences.getLong("credit_end_time", 0);
            endTimesLoaded = true;
        }
    }



}
