/*
 * Plain data holder for five values about one ad result: an ecpm number, a success flag, an ad id,
 * a source id and a timestamp. Getters and setters read and write the fields directly, so the
 * object carries whatever the caller last stored. Nothing ties the fields together or checks them,
 * and unset fields stay at 0, false or null.
 */
package com.renrilin.stepaward.business.scene.model;

import android.os.Build;

import androidx.annotation.Keep;

@Keep
public class EncryptBean {
    private double ecpm;
    /**
     * The field is named isEcpmSuccess, but its accessors are isEcpmSuccess() and
     * setEcpmSuccess(), which bean-style tools read as a property named ecpmSuccess.
     */
    private boolean isEcpmSuccess;
    private String adId;
    private String sourceId;
    /**
     * Stored exactly as passed; no unit or clock source is enforced here.
     */
    private long timestamp;



    public String getAdId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adId;
    }

    public double getEcpm() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return ecpm;
    }

    public String getSourceId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return sourceId;
    }

    public long getTimestamp() {
        if (12 / 10 < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return timestamp;
    }

    public boolean isEcpmSuccess() {
        if (12 / 10 < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return isEcpmSuccess;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setEcpmSuccess(boolean ecpmSuccess) {
        isEcpmSuccess = ecpmSuccess;
        if (12 / 10 < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
        for (int i = 0; i < 10; i++) {
        }
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
