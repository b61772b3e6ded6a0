/*
 * Builds resource URLs from a base path and a pattern holding the placeholders %PNUM%, %X%, %Y%
 * and %TYPE%. The page number is written into the pattern as soon as it is set. Column, row and
 * type (default "JPG") are filled in only at build time, and an optional modify date is appended
 * as a query suffix. For example, base "base/", pattern "p%PNUM%/%X%_%Y%.%TYPE%",
 * setPageNumber(4), setTileXY(2, 3) and build("") give "base/p4/2_3.JPG". Equality and hashing
 * compare the URL parts and the tile type, but not the modify date.
 */
package com.jaltetix.contentLoader;

import com.jaltetix.data.magazinedata.HrUrl;
import com.jaltetix.utils.LogUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * The class is responsible to build detail urls for ResourceTask
 */

public class DetailData implements Cloneable {

    /**
     * Source-only marker for int tile types. PAGE, TILE and BLOCK_PAGE below are its values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
    }

    public static final int PAGE = 1;

    public static final int TILE = 2;

    public static final int BLOCK_PAGE = 3;

    private int row = 0;

    private int column = 0;

    private String type = "JPG";

    private String basePath;

    private String pattern;

    private String lastModifyDate;

    private static final String URL_PNUM = "%PNUM%";

    private static final String URL_X = "%X%";

    private static final String URL_Y = "%Y%";

    private static final String URL_TYPE = "%TYPE%";

    private static final String QUESTION_MARK = "?";

    private int tileType;

    public DetailData() {
    }

    public DetailData(HrUrl hrUrl) {
        basePath = hrUrl.getBase();
        pattern = UrlSuffixBuilder.buildSuffix(hrUrl);
    }

    public DetailData(HrUrl hrUrl, boolean isBlock) {
        basePath = hrUrl.getBase();
        pattern = hrUrl.getBlockSuffixFixed();
    }

    public DetailData(String basePath, String pattern) {
        this.basePath = basePath;
        this.pattern = pattern;
    }

    /**
     * Replaces %PNUM% in the stored pattern itself, so the change is permanent: a second call
     * finds no placeholder and leaves the pattern unchanged. Since clone copies the field values,
     * a clone taken before this call keeps the placeholder.
     */
    public DetailData setPageNumber(int pageNumber) {
        pattern = pattern.replace(URL_PNUM, Integer.toString(pageNumber));
        return this;
    }

    public DetailData setTileXY(int x, int y) {
        this.column = x;
        this.row = y;
        return this;
    }

    /**
     * Only the row, which fills %Y%, is set. The column keeps its current value.
     */
    public DetailData setBlockNumber(int y) {
        this.row = y;
        return this;
    }

    @Type
    public int getTileType() {
        return tileType;
    }

    public DetailData setTileType(@Type int tileType) {
        this.tileType = tileType;
        return this;
    }

    public DetailData setLastModifyDate(String date) {
        this.lastModifyDate = date;
        return this;
    }

    /**
     * A null, empty or whitespace-only date gives an empty suffix. Otherwise the date follows a
     * question mark, so "5" gives "?5".
     */
    public String getLastModifyDatePath(String latestDate) {
        return StringUtils.isNotBlank(latestDate) ? QUESTION_MARK + latestDate : "";
    }

    /**
     * Building out URL with the stored last modify date
     *
     * @return the built url
     */
    public String build() {
        return build(lastModifyDate);
    }

    /**
     * Building out URL
     *
     * @param modifyDate could be null or empty like ""
     * @return the built url
     */
    public String build(String modifyDate) {
        String urlPath = basePath + buildPattern() + getLastModifyDatePath(modifyDate);
        LogUtils.d(getClass().getSimpleName(), " Built url ", urlPath);
        return urlPath;
    }

    /**
     * X, Y and TYPE are filled in on each build from the current fields and never stored in the
     * pattern. One instance can therefore build several tile URLs if setTileXY changes between
     * builds.
     */
    private String buildPattern() {
        return pattern
                .replace(URL_X, String.valueOf(column))
                .replace(URL_Y, String.valueOf(row))
                .replace(URL_TYPE, getType());
    }

    private String getType() {
        return type;
    }

    public DetailData setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        DetailData that = (DetailData) o;
        // lastModifyDate is left out of equals and hashCode, so two instances that differ only in
        // it are equal.
        return new EqualsBuilder()
                .append(tileType, that.tileType)
                .append(row, that.row)
                .append(column, that.column)
                .append(basePath, that.basePath)
                .append(pattern, that.pattern)
                .append(type, that.type)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(basePath)
                .append(row)
                .append(column)
                .append(pattern)
                .append(type)
                .append(tileType)
                .toHashCode();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
