/*
 * Describes one step of a withdrawal process: a title, an optional Runnable and an int status
 * meant to hold one of the Status codes. The constructor sets only the title, so a new step has a
 * null job and status 0, which equals Status.WAITING. Nothing in the class runs the job or
 * advances the status; callers do both.
 */
package com.renrilin.stepaward.business.bean;

import android.os.Build;

import androidx.annotation.Keep;

@Keep
public class WithDrawProcessBean {

    private String title;
    private Runnable job;
    private int status;

    public WithDrawProcessBean(String title) {
        this.title = title;
    }

    /**
     * Null until setJob is called, so callers must check before calling run.
     */
    public Runnable getJob() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return job;
    }

    public int getStatus() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return status;
    }

    public String getTitle() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return title;
    }

    public void setJob(Runnable job) {
        this.job = job;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Accepts any int, so values outside 0 to 3 are stored without a check.
     */
    public void setStatus(int status) {
        this.status = status;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setTitle(String title) {
        this.title = title;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Plain int constants rather than an enum, so statuses are compared with ==.
     */
    @Keep
    public interface Status {
        int WAITING = 0;
        int PROCESSING = 1;
        int DONE = 2;
        int ABNORMAL = 3;
    }
}
