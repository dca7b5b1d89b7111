/*
 * Bundles one page of data under a single data block: a MonsyBean of four String fields, the
 * banner1 and banner2 collections, poprecom and headlines string lists, and a list of NewsBean
 * entries. Every member is read through getters only, with no setters or defaults. Any list or
 * nested bean may therefore be null and needs checking before use.
 */
package Bean;

import java.util.List;

public class GetMainActivityDataBean {
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private MonsyBean monsy;
        /**
         * banner1 is a flat list of strings, unlike banner2, which holds nested groups of
         * Banner2Bean entries.
         */
        private List<String> banner1;
        /**
         * banner2 nests lists: each inner list is one group of Banner2Bean entries, so
         * getBanner2().get(1).get(0) is the first entry of the second group. The outer list or any
         * inner list may be null.
         */
        private List<List<Banner2Bean>> banner2;
        private List<String> poprecom;
        private List<NewsBean> news;
        private List<String> headlines;

        public MonsyBean getMonsy() {
            return monsy;
        }

        public List<String> getBanner1() {
            return banner1;
        }

        public List<List<Banner2Bean>> getBanner2() {
            return banner2;
        }

        public List<String> getPoprecom() {
            return poprecom;
        }

        public List<NewsBean> getNews() {
            return news;
        }

        public List<String> getHeadlines() {
            return headlines;
        }

        /**
         * syze, fxje, frje and qtje are all Strings returned as given, with no parsing or
         * formatting.
         */
        public static class MonsyBean {
            private String syze;
            private String fxje;
            private String frje;
            private String qtje;

            public String getSyze() {
                return syze;
            }

            public String getFxje() {
                return fxje;
            }

            public String getFrje() {
                return frje;
            }

            public String getQtje() {
                return qtje;
            }
        }

        /**
         * Pairs an imgBanner string with an imgPath string; nothing here relates one to the other.
         */
        public static class Banner2Bean {
            private String imgBanner;
            private String imgPath;

            public String getImgBanner() {
                return imgBanner;
            }

            public String getImgPath() {
                return imgPath;
            }
        }

        /**
         * newImag and bt are Strings returned unchanged.
         */
        public static class NewsBean {
            private String newImag;
            private String bt;
            /**
             * pushDate is a long and readNumber an int, so absent values read as 0.
             */
            private long pushDate;
            private int readNumber;

            public String getNewImag() {
                return newImag;
            }

            public String getBt() {
                return bt;
            }

            public long getPushDate() {
                return pushDate;
            }

            public int getReadNumber() {
                return readNumber;
            }
        }
    }
}
