/*
 * Holds the app configuration read from JSON by Gson. The top level wraps everything under a data
 * key. Data carries banner settings, eleven color strings, an about text, a logo URL, a
 * paid-magazines flag and discontinuation details. Callers reach each value through getData and
 * the Data getters; the only logic is isDiscontinued turning a stored integer into a Boolean.
 * Fields with @Expose and fields without it are treated differently by a Gson instance limited to
 * exposed fields.
 */
package com.jaltetix.data.appConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaltetix.data.banner.BannerData;

public class AppConfig {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Body of the data object; Gson leaves getData returning null when the JSON has no data key,
     * so callers check it before reading these fields.
     */
    public static class Data {

        @Expose
        @SerializedName("banner_data")
        private BannerData bannerData;
        /**
         * Package-private rather than private, so classes in this package can read it directly as
         * well as through getColors.
         */
        @Expose
        @SerializedName(value = "colors")
        Colors colors;

        public Colors getColors() {
            return colors;
        }

        public void setColors(Colors colors) {
            this.colors = colors;
        }

        @Expose
        @SerializedName("about_description")
        private String aboutDescription;
        @Expose
        @SerializedName("logo_url")
        private String logoUrl;
        /**
         * Kept as the raw JSON string; nothing here turns it into a boolean, so callers compare
         * the text themselves.
         */
        @Expose
        @SerializedName("has_paid_magazines")
        private String hasPaidMagazines;

        public String getAboutDescription() {
            return aboutDescription;
        }

        public void setAboutDescription(String aboutDescription) {
            this.aboutDescription = aboutDescription;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getHasPaidMagazines() {
            return hasPaidMagazines;
        }

        public void setHasPaidMagazines(String hasPaidMagazines) {
            this.hasPaidMagazines = hasPaidMagazines;
        }

        public BannerData getBannerData() {
            return bannerData;
        }

        public void setBannerData(BannerData bannerData) {
            this.bannerData = bannerData;
        }

        @SerializedName("discontinued")
        private Integer isDiscontinued;
        @SerializedName("discontinue_date")
        private String discontinueDate;

        public String getDiscontinueDate() {
            return discontinueDate;
        }

        public void setDiscontinueDate(String discontinueDate) {
            this.discontinueDate = discontinueDate;
        }

        /**
         * Unboxes the stored Integer and compares it with 1: a stored 1 gives true, 0 or 2 give
         * false, and a null field, as when the key is missing, throws NullPointerException during
         * unboxing.
         */
        public Boolean isDiscontinued() {
            return isDiscontinued == 1;
        }

        public void setIsDiscontinued(Integer isDiscontinued) {
            this.isDiscontinued = isDiscontinued;
        }

        public static class Colors {
            private String colorStr1;
            private String colorStr2;
            private String colorStr3;
            private String colorStr4;
            private String colorStr5;
            private String colorStr6;
            private String colorStr7;
            private String colorStr8;
            private String colorStr9;
            private String colorStr10;
            private String colorStr11;

            public String getColorStr1() {
                return colorStr1;
            }

            public void setColorStr1(String colorStr1) {
                this.colorStr1 = colorStr1;
            }

            public String getColorStr2() {
                return colorStr2;
            }

            public void setColorStr2(String colorStr2) {
                this.colorStr2 = colorStr2;
            }

            public String getColorStr3() {
                return colorStr3;
            }

            public void setColorStr3(String colorStr3) {
                this.colorStr3 = colorStr3;
            }

            public String getColorStr4() {
                return colorStr4;
            }

            public void setColorStr4(String colorStr4) {
                this.colorStr4 = colorStr4;
            }

            public String getColorStr5() {
                return colorStr5;
            }

            public void setColorStr5(String colorStr5) {
                this.colorStr5 = colorStr5;
            }

            public String getColorStr6() {
                return colorStr6;
            }

            public void setColorStr6(String colorStr6) {
                this.colorStr6 = colorStr6;
            }

            public String getColorStr7() {
                return colorStr7;
            }

            public void setColorStr7(String colorStr7) {
                this.colorStr7 = colorStr7;
            }

            public String getColorStr8() {
                return colorStr8;
            }

            public void setColorStr8(String colorStr8) {
                this.colorStr8 = colorStr8;
            }

            public String getColorStr9() {
                return colorStr9;
            }

            public void setColorStr9(String colorStr9) {
                this.colorStr9 = colorStr9;
            }

            public String getColorStr10() {
                return colorStr10;
            }

            public void setColorStr10(String colorStr10) {
                this.colorStr10 = colorStr10;
            }

            public String getColorStr11() {
                return colorStr11;
            }

            public void setColorStr11(String colorStr11) {
                this.colorStr11 = colorStr11;
            }
        }
    }
}
