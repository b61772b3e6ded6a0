/*
 * Placement fields shared by every active-data element class that extends it: id, shape, matrix,
 * mask and link.
 */
package com.jaltetix.models.jcsip.activedata;

public class JcsipActiveDataUnit {
    public String id;
    public String shape;
    /**"matrix":[0,0,
     637.152,
     0,
     1847.933,
     430.68],
     * "matrix":[0,0,0,0,0,0],
     */
    public String matrix;
    public String mask;
    public String link;
}
