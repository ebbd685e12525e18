/*
 * Declares Recognition, a result holding an id, title and distance fixed at construction plus a
 * mutable extra object, with toString joining whichever parts are non-null.
 */
package com.zenterix.dgr.punjab_msewa.app.provider;

public interface SimilarityClassifier {

  class Recognition {

    private final String id;
    private final String title;
    private final Float distance;
    private Object extra;

    public Recognition(
            final String id, final String title, final Float distance) {
      this.id = id;
      this.title = title;
      this.distance = distance;
      this.extra = null;
    }

    public void setExtra(Object extra) {
      this.extra = extra;
    }

    public Object getExtra() {
      return this.extra;
    }

    @Override
    public String toString() {
      String resultString = "";
      if (id != null) {
        resultString += "[" + id + "] ";
      }

      if (title != null) {
        resultString += title + " ";
      }

      if (distance != null) {
        // Scales distance by 100 and keeps one decimal, so 0.4567f prints as "(45.7%)".
        resultString += String.format("(%.1f%%) ", distance * 100.0f);
      }

      // Trim removes the trailing space each part adds; if all three are null the result is empty.
      return resultString.trim();
    }
  }
}
