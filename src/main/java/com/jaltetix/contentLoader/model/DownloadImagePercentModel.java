/*
 * Carries a magazine id and a finished flag as an immutable event. The nested builder collects
 * both through chained setters, and each build() call copies them into a new model, so one builder
 * can produce several events.
 */
package com.jaltetix.contentLoader.model;

/**
 * Download progress event payload of a magazine; built with DownloadImagePercentBuilder.
 */
public class DownloadImagePercentModel {

    private final String magazineId;
    private final boolean finished;

    private DownloadImagePercentModel(DownloadImagePercentBuilder builder) {
        magazineId = builder.magazineId;
        finished = builder.finished;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Fields left unset stay null and false, so a model built without setFinished reports not
     * finished.
     */
    public static class DownloadImagePercentBuilder {
        private String magazineId;
        private boolean finished;

        public DownloadImagePercentBuilder setMagazineId(String magazineId) {
            this.magazineId = magazineId;
            return this;
        }

        public DownloadImagePercentBuilder setFinished(boolean finished) {
            this.finished = finished;
            return this;
        }

        public DownloadImagePercentModel build() {
            return new DownloadImagePercentModel(this);
        }
    }
}
