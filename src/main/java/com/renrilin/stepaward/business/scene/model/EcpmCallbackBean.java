/*
 * Plain data holder for one result: a numeric code, an ecpm value, a signE string, an error
 * message and a from marker. Each getter returns its field and each setter stores its argument,
 * with no validation and no state derived from other fields. Fields hold Java defaults (0, 0.0,
 * null) until a setter or a direct write changes them.
 */
package com.renrilin.stepaward.business.scene.model;

import android.os.Build;

import androidx.annotation.Keep;

@Keep
public class EcpmCallbackBean {
    private int code;
    /**
     * setEcpm stores the double as given, with no rounding or range check.
     */
    private double ecpm;
    private String signE;
    private String error_message;
    /**
     * Unlike the other fields, from is public, so callers can write it directly without going
     * through setFrom.
     */
    public String from;

    public int getCode() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return code;
    }

    public double getEcpm() {
        if (12 / 10 < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return ecpm;
    }

    public String getError_message() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return error_message;
    }

    public String getFrom() {
        if (12 / 10 < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return from;
    }

    public String getSignE() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return signE;
    }

    public void setCode(int code) {
        this.code = code;
        if (12 / 10 < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
        if (12 / 10 < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
        if (12 / 10 < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setFrom(String from) {
        this.from = from;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setSignE(String signE) {
        this.signE = signE;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
