package com.dalladex.smarty;

import java.io.IOException;
import java.net.URI;

import contentserver.ContentServer;

/** Starts the content server stand-in once per test run, at the address the build gives the app (smarty.server). */
public final class TestContent {

    private TestContent() {
    }

    public static void start() throws IOException {
        // A system property is shared by every Robolectric sandbox of the run, unlike a static field.
        if (System.getProperty("smarty.server.started") == null) {
            ContentServer.start(ContentServer.FILES, URI.create(System.getProperty("smarty.server")).getPort());
            System.setProperty("smarty.server.started", "true");
        }
    }
}
