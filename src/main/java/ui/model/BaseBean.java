/*
 * Lets subclasses turn empty strings, as judged by StringUtils.isEmpty, into "".
 */
package ui.model;

import util.StringUtils;

public class BaseBean {
    public String returnInfo(String content) {
        return StringUtils.isEmpty(content) ? "" : content;
    }
}
