/*
 * Holds withdrawal settings: a list of WithdrawConfigListBean options, a reward count, two limits
 * and a coin record. Two getters derive their results instead of returning fields.
 * getRewardTotalCount turns the count and withdrawRewardLimit into a figure chosen by how many
 * options have money below 1. getWithdrawConfigList builds a shortened option list and caches it
 * in wLs. getRewardTotalCount needs the count, the limit and the list set first, while
 * getWithdrawConfigList needs only the list; unset Integer fields throw NullPointerException when
 * unboxed.
 */
package com.renrilin.stepaward.business.bean;

import android.os.Build;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

@Keep
public class RedGroupWithDrawListInfo implements Serializable {

    private CoinInfoBean coinInfo;
    /**
     * Only stored and returned; neither derived getter reads it.
     */
    private Integer openWithdrawRewardLimit;
    private Integer rewardTotalCount;
    private Integer withdrawRewardLimit;
    private List<WithdrawConfigListBean> withdrawConfigList;

    public CoinInfoBean getCoinInfo() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return coinInfo;
    }

    public Integer getOpenWithdrawRewardLimit() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return openWithdrawRewardLimit;
    }

    /**
     * Below the limit L, the raw total T comes back unchanged. Otherwise the method counts options
     * with money under 1 as c and picks a result. Any c of 2 or more yields L. For T from L to 2L,
     * c = 1 yields T − L and c = 0 yields T − 2L. Above 2L, c = 1 yields L and c = 0 yields T − 2L
     * capped at L. Example with L = 5 and T = 8: c = 1 gives 3 and c = 0 gives −2.
     */
    public Integer getRewardTotalCount() {
        // Both fields are unboxed here, so a null rewardTotalCount or withdrawRewardLimit throws
        // NullPointerException. When T < L, the option list is never touched and may still be
        // null.
        if (rewardTotalCount < withdrawRewardLimit) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return rewardTotalCount;
        }
        int total = withdrawConfigList.size();
        List<WithdrawConfigListBean> cashList = new ArrayList<>();
        for (int i = 0; i < total; i++) {
            WithdrawConfigListBean item = withdrawConfigList.get(i);
            // Counts options whose money is below 1, the same rule that picks the front entry in
            // getWithdrawConfigList. A null money value throws NullPointerException when unboxed.
            if (item.getMoney() < 1) {
                cashList.add(item);
            }
        }
        int cashTotal = cashList.size();
        // Inclusive at both ends: with L = 5, totals 5 through 10 land here and totals of 11 and
        // up go to the else branch.
        if (rewardTotalCount >= withdrawRewardLimit && rewardTotalCount <= withdrawRewardLimit * 2) {
            if (cashTotal >= 2) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return withdrawRewardLimit;
            } else if (cashTotal == 1) {
                for (int i = 0; i < 10; i++) {}
                return rewardTotalCount - withdrawRewardLimit;
            } else {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                // In this range T − 2L runs from −L up to 0; for example, L = 5 and T = 7 give −3.
                return rewardTotalCount - withdrawRewardLimit * 2;
            }
        } else {
            if (cashTotal >= 2) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return withdrawRewardLimit;
            } else if (cashTotal == 1) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return withdrawRewardLimit;
            } else {
                // With L = 5: a total of 13 gives 3, and a total of 20 gives 10, which is capped
                // to 5.
                int changeCount = rewardTotalCount - withdrawRewardLimit * 2;
                if (changeCount >= withdrawRewardLimit) {
                    for (int i = 0; i < 10; i++) {}
                    return withdrawRewardLimit;
                } else {
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return changeCount;
                }
            }
        }
    }


    /**
     * Cache filled on the first getWithdrawConfigList call and returned unchanged after that, so a
     * later setWithdrawConfigList does not alter it. It is public and is the same instance handed
     * to callers, so edits through any reference show up in every later call.
     */
    public List<WithdrawConfigListBean> wLs = new ArrayList<>();

    /**
     * When the cache is empty, it copies the last three options and puts one more at the front.
     * The front entry is the first option with money under 1, or a fallback option worth 0.15 when
     * none qualifies. Example: moneys 0.3, 1, 5, 10, 20 give 0.3, 5, 10, 20, and moneys 1, 5, 10
     * give 0.15, 1, 5, 10.
     */
    public List<WithdrawConfigListBean> getWithdrawConfigList() {
        if (!wLs.isEmpty()) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return wLs;
        }
        WithdrawConfigListBean bean = new WithdrawConfigListBean();
        bean.setMoney(0.15);
        bean.setWithdrawLevel(StringDecoder.decode("zXeLt4H0zCvr1/6B2WcWPCfHCz44IlsGvPJjP/WQLVU="));
        int total = withdrawConfigList.size();
        // Needs at least three options. With fewer, the start index is negative and get throws
        // IndexOutOfBoundsException before anything is added, which leaves the cache empty.
        for (int i = total - 3; i < total; i++) {
            wLs.add(withdrawConfigList.get(i));
        }
        List<WithdrawConfigListBean> cashList = new ArrayList<>();
        for (int i = 0; i < total; i++) {
            WithdrawConfigListBean item = withdrawConfigList.get(i);
            if (item.getMoney() < 1) {
                cashList.add(item);
            }
        }
        // The front pick is searched over the whole list, so it can also be one of the last three;
        // moneys 0.3, 0.5, 0.8 give 0.3, 0.3, 0.5, 0.8.
        if (!cashList.isEmpty()) {
            wLs.add(0, cashList.get(0));
        } else {
            wLs.add(0, bean);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return wLs;
    }

    public Integer getWithdrawRewardLimit() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return withdrawRewardLimit;
    }

    public void setCoinInfo(CoinInfoBean coinInfo) {
        this.coinInfo = coinInfo;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setOpenWithdrawRewardLimit(Integer openWithdrawRewardLimit) {
        this.openWithdrawRewardLimit = openWithdrawRewardLimit;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setRewardTotalCount(Integer rewardTotalCount) {
        this.rewardTotalCount = rewardTotalCount;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Replacing the list leaves wLs as it is, so a cache that is already filled keeps the old
     * options.
     */
    public void setWithdrawConfigList(List<WithdrawConfigListBean> withdrawConfigList) {
        this.withdrawConfigList = withdrawConfigList;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setWithdrawRewardLimit(Integer withdrawRewardLimit) {
        this.withdrawRewardLimit = withdrawRewardLimit;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Separate from RedGroupRewardInfo.CoinInfoBean; here cash is a Double.
     */
    @Keep
    public static class CoinInfoBean implements Serializable {
        private Double cash;
        private Integer coin;
        private String walletType;

        public Double getCash() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return cash;
        }

        public Integer getCoin() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return coin;
        }

        public String getWalletType() {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return walletType;
        }

        public void setCash(Double cash) {
            this.cash = cash;
            for (int i = 0; i < 10; i++) {}
        }

        public void setCoin(Integer coin) {
            this.coin = coin;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        public void setWalletType(String walletType) {
            this.walletType = walletType;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
    }

    /**
     * One withdrawal option, whose money value drives both the under-1 count and the front pick in
     * the outer class.
     */
    @Keep
    public static class WithdrawConfigListBean implements Serializable {
        private Double money;
        private String withdrawLevel;
        /**
         * Starts false and changes only through setSelected; the outer class never reads it.
         */
        private boolean selected;

        public Double getMoney() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return money;
        }

        public String getWithdrawLevel() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return withdrawLevel;
        }

        public boolean isSelected() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return selected;
        }

        public void setMoney(Double money) {
            this.money = money;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        public void setWithdrawLevel(String withdrawLevel) {
            this.withdrawLevel = withdrawLevel;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }


}
