/*
 * The outer class holds nothing. Its nested DataBean records one entry with time, context and
 * location strings, each settable.
 */
package Bean;

public class Kd100Bean {

    public static class DataBean {
        private String time;
        private String context;
        private String location;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        /**
         * location has a setter but no getter, so once set it can't be read back through this
         * class.
         */
        public void setLocation(String location) {
            this.location = location;
        }
    }
}
