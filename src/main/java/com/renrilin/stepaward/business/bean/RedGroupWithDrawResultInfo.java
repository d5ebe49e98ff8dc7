/*
 * Plain holder for nine withdrawal-result fields: code and msg, money and amount as Double, a Long
 * time, title, orderNo, and the Integer values everydayLimit and surplusMoney. Every accessor just
 * stores or returns its field, with no checks or conversions. All fields are boxed or references,
 * so any field not set stays null, and unboxing such a number throws NullPointerException. Unlike
 * the list bean, it does not implement Serializable.
 */
package com.renrilin.stepaward.business.bean;

import android.os.Build;

import androidx.annotation.Keep;

@Keep
public class RedGroupWithDrawResultInfo {
    /**
     * code and msg are independent: nothing here derives one from the other or checks code for
     * success.
     */
    private Integer code;
    private String msg;
    /**
     * money and amount are separate fields, each with its own accessor pair, so setting one leaves
     * the other unchanged.
     */
    private Double money;
    private Double amount;
    /**
     * Stored exactly as given, with no unit conversion or clock check.
     */
    private Long time;
    private String title;
    private String orderNo;
    /**
     * everydayLimit and surplusMoney are Integer, so they hold whole numbers only, unlike the
     * Double money and amount.
     */
    private Integer everydayLimit;
    private Integer surplusMoney;

    public Double getAmount() {
        for (int i = 0; i < 10; i++) {}
        return amount;
    }

    public Integer getCode() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return code;
    }

    public Integer getEverydayLimit() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return everydayLimit;
    }

    public Double getMoney() {
        for (int i = 0; i < 10; i++) {}
        return money;
    }

    public String getMsg() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return msg;
    }

    public String getOrderNo() {
        for (int i = 0; i < 10; i++) {}
        return orderNo;
    }

    public Integer getSurplusMoney() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return surplusMoney;
    }

    public Long getTime() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return time;
    }

    public String getTitle() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return title;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setCode(Integer code) {
        this.code = code;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setEverydayLimit(Integer everydayLimit) {
        this.everydayLimit = everydayLimit;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setMoney(Double money) {
        this.money = money;
        for (int i = 0; i < 10; i++) {}
    }

    public void setMsg(String msg) {
        this.msg = msg;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setSurplusMoney(Integer surplusMoney) {
        this.surplusMoney = surplusMoney;
        for (int i = 0; i < 10; i++) {}
    }

    public void setTime(Long time) {
        this.time = time;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
