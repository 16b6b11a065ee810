/*
 * Builds HTML for in-app web views. It fills an asset template with a body, a language tag and
 * theme colors, makes link targets absolute, and Base64-encodes strings.
 */
package com.syrira.realgreen.core.util;

import android.content.Context;
import android.util.Base64;

import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HtmlUtil {

    public static final String WEB_PAGE_MIME_TYPE = "text/html; charset=UTF-8";
    public static final String TEMPLATE = "article_template.html";
    public static final String TEMPLATE_REPLACEMENT = "</[aA]>";
    public static final String TEMPLATE_ALL_REPLACEMENT = "\\<.*?>";
    public static final String ENCODING_BASE_64 = "base64";

    private static final String ABS_URL = "https://www.healthsite.example";

    /**
     * Reads the asset named by html line by line, without newlines. It replaces each {token: name}
     * with a color from ColorUtil, falling back to R.color.type_medium, then inserts result and
     * the supported locale's language tag. If reading fails, the error is logged and whatever was
     * read is used as the template.
     */
    public static String getHtmlView(String html, Context context, String result) {
        StringBuilder buf = new StringBuilder();
        try {
            InputStream json = context.getAssets().open(html);
            BufferedReader in = new BufferedReader(new InputStreamReader(json, StandardCharsets.UTF_8));
            String str;
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
            in.close();
        } catch (Exception e) {
             L.e(e);
        }
        String languageCode = LocaleCoreUtil.getSupportedJavaLocale().toLanguageTag();
        String template = buf.toString();

        String tokenRegex = "\\{token: ?(\\w+)\\}";
        // Matching runs over the unmodified buffer while replacements go into template, so
        // replaced text never changes which tokens are found.
        Matcher tokenRegexMatcher = Pattern.compile(tokenRegex).matcher(buf.toString());

        String hexTextColor;
        while (tokenRegexMatcher.find()) {
            hexTextColor = "#" + ColorUtil.getHexColorByName(context, tokenRegexMatcher.group(1), R.color.type_medium).substring(2);
            template = template.replace(tokenRegexMatcher.group(), hexTextColor);
        }

        return template.replace("{body_placeholder}", result).replace("{language_placeholder}", languageCode);
    }

    public static String getBodyWithAbsoluteUrls(String body) {
        Document doc = Jsoup.parse(body, ABS_URL);

        Elements elements = doc.select("a");

        for (Element element : elements) {
            // abs:href resolves each link against ABS_URL, so a relative "/articles/1" becomes an
            // absolute URL on that host. doc.toString() returns the whole document, including the
            // html, head and body wrapper Jsoup adds.
            element.attr("href", element.attr("abs:href"));
        }

        return doc.toString();
    }

    /**
     * Uses the platform default charset and omits the trailing '=' padding, so "ab" encodes to
     * "YWI". On any exception, including a null input, the input is returned unchanged.
     */
    public static String encodeStringToBase64(String encodeString) {
        try {
            byte[] data = encodeString.getBytes();
            return Base64.encodeToString(data, Base64.NO_PADDING);
        } catch (Exception e) {
            L.e(e);
        }
        return encodeString;
    }
}
