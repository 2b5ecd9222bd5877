package com.prirebex.gamebox.bean;

/**
 * The result of a lucky draw; prize is what was won.
 */
public class LuckyLuckBean {

    private PrizeDTO prize;

    public PrizeDTO getPrize() {
        return prize;
    }

    public void setPrize(PrizeDTO prize) {
        this.prize = prize;
    }

    /** A prize: its name (alias) and its picture. */
    public static class PrizeDTO {
        private String alias;
        private String image;

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
