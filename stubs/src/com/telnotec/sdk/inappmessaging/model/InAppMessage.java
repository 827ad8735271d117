// Stand-in for the push SDK's in-app message (com.telnotec.sdk, not served): its campaign and HTML content.
package com.telnotec.sdk.inappmessaging.model;

public class InAppMessage {
    private final String campaignId;
    private final String html;

    public InAppMessage(String campaignId, String html) {
        this.campaignId = campaignId;
        this.html = html;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getHtml() {
        return html;
    }
}
