/*
 * Seven int score counters for a user, with mainScore alongside six category scores, held as a
 * plain bean with getters and setters. No method here derives one score from another.
 */
package com.pelleria.daylee.model;

public class UserScore {

    private int appSetupScore;
    private int communityScore;
    private int easterEggScore;
    private int loyaltyScore;
    private int mainScore;
    private int proFeaturesScore;
    private int socialScore;

    @Override
    public String toString() {
        // Lists the fields in the same order as the full constructor's parameters.
        return "UserScore{" +
                "mainScore=" + mainScore +
                ", appSetupScore=" + appSetupScore +
                ", loyaltyScore=" + loyaltyScore +
                ", proFeaturesScore=" + proFeaturesScore +
                ", socialScore=" + socialScore +
                ", communityScore=" + communityScore +
                ", easterEggScore=" + easterEggScore +
                '}';
    }

    public UserScore() {
        // Every counter starts at zero, which is the score User.getScore creates when none is set.
        mainScore = 0;
        appSetupScore = 0;
        loyaltyScore = 0;
        proFeaturesScore = 0;
        socialScore = 0;
        communityScore = 0;
        easterEggScore = 0;
    }

    /**
     * Parameters come in the order main, appSetup, loyalty, proFeatures, social, community,
     * easterEgg, which differs from the field declaration order. All seven are ints, so swapped
     * arguments compile without any error.
     */
    public UserScore(int mainScore, int appSetupScore, int loyaltyScore, int proFeaturesScore,
            int socialScore, int communityScore, int easterEggScore) {
        this.mainScore = mainScore;
        this.appSetupScore = appSetupScore;
        this.loyaltyScore = loyaltyScore;
        this.proFeaturesScore = proFeaturesScore;
        this.socialScore = socialScore;
        this.communityScore = communityScore;
        this.easterEggScore = easterEggScore;
    }

    public int getAppSetupScore() {
        return appSetupScore;
    }

    public int getCommunityScore() {
        return communityScore;
    }

    public int getEasterEggScore() {
        return easterEggScore;
    }

    public int getLoyaltyScore() {
        return loyaltyScore;
    }

    public int getMainScore() {
        return mainScore;
    }

    public int getProFeaturesScore() {
        return proFeaturesScore;
    }

    public int getSocialScore() {
        return socialScore;
    }

    public void setAppSetupScore(int appSetupScore) {
        this.appSetupScore = appSetupScore;
    }

    public void setCommunityScore(int communityScore) {
        this.communityScore = communityScore;
    }

    public void setEasterEggScore(int easterEggScore) {
        this.easterEggScore = easterEggScore;
    }

    public void setLoyaltyScore(int loyaltyScore) {
        this.loyaltyScore = loyaltyScore;
    }

    public void setMainScore(int mainScore) {
        this.mainScore = mainScore;
    }

    public void setProFeaturesScore(int proFeaturesScore) {
        this.proFeaturesScore = proFeaturesScore;
    }

    public void setSocialScore(int socialScore) {
        this.socialScore = socialScore;
    }
}
