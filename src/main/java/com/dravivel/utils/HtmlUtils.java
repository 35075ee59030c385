/*
 * Rewrites article HTML with Jsoup for a page that calls back into a native object named
 * mxmInterface. Image tags get a tap handler, links that point at the current note lose their
 * target, iframes are wrapped with a picture-in-picture button and a player script, and events are
 * rendered as an HTML list; image sources and alt texts can also be pulled out. Each static method
 * parses its own input and returns new text, so no state is shared and no call order is needed.
 */
package com.dravivel.utils;

import android.util.Log;

import com.dravivel.data.model.notes.EventDTO;
import com.dravivel.data.model.notes.NoteImageDTO;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Tag;
import org.jsoup.select.Elements;

public class HtmlUtils {

    /**
     * Images that imagesFromHtml leaves out; the comparison is exact string equality, so the same
     * image with a query string attached is still returned.
     */
    private static final String URL_ULTIMA_HORA = "https://cdn.diario-media.example/images/pleca_ultima_hora.jpg";
    private static final String URL_GALERIAS = "https://cdn.diario-media.example/images/placa_galerias.jpeg";
    private static final String URL_ULTIMA_HORA_IN = "https://cdn.diario.example/media/inside-the-note/pictures/2019/07/04/pleca_ultima_hora.jpg";

    /**
     * Used with Jsoup's value-matching selector, which searches for the pattern anywhere in the
     * href, so a link qualifies when it contains one of the two hosts followed later by at least
     * one digit.
     */
    private static final String REGEX_NOTE =
            "((http|https)://)(www.diario.example|www.finanzas.example)[-a-zA-Z0-9@:%._\\\\+~#?&//=]*[0-9]+";

    public static String appendAttribute(String html, String tag, String attribute, String attrValue, Integer id) {

        Document doc = Jsoup.parse(html);

        // Every img gets a handler that hands its src to mxmInterface.onImageClick; the later
        // REGEX_NOTE pass clears some of these again, so it has to run after this one.
        for (Element element : doc.getElementsByTag("img")) {
            element.attr("onClick", "mxmInterface.onImageClick(this.src);");
        }

        // Matching is by substring of the id's digits, so id 12 also blanks an href containing
        // 123, and any element with such an href is affected, not only a tags.
        for (Element element : doc.getElementsByAttributeValueContaining("href", String.valueOf(id))) {
            element.attr("href", "");
        }

        // Images inside links that match REGEX_NOTE get an empty onClick, so tapping them no
        // longer reports the image to the native side.
        for (Element element : doc.getElementsByAttributeValueMatching("href", REGEX_NOTE)) {
            for (Element e : element.getElementsByTag("img")) {
                e.attr("onClick", "");
            }
        }

        Log.d("FormatUtilsD", doc.html());

        return doc.html();

    }

    public static ArrayList<NoteImageDTO> imagesFromHtml(String html) {
        ArrayList<NoteImageDTO> list = new ArrayList<>();

        Document document = Jsoup.parse(html);

        // Images are collected in document order, each paired with its alt text; Jsoup returns an
        // empty string for a missing attribute, so alt is never null and a missing src falls into
        // the isEmpty check below.
        for (Element e : document.getElementsByTag("img")) {
            String src = e.attr("src");

            if (src.equals(URL_ULTIMA_HORA) || src.equals(URL_GALERIAS) || src.equals(URL_ULTIMA_HORA_IN) || src.isEmpty())
                continue;
            list.add(new NoteImageDTO(src, e.attr("alt")));
        }

        return list;
    }

    /**
     * Replaces every iframe with a 315px-high div holding a rebuilt iframe and a
     * picture-in-picture button, then adds a script that drives them. The loop index a ties the
     * parts together: the second iframe (a = 1) becomes playerId-1, its button btn-1 with onclick
     * onPictureInPictureClick(1), and the script maps playerId-1 back to btn-1 by splitting the id
     * on the dash.
     */
    public static String appentPipButtonToHtml(String html, Integer noteId) {

        Document document = Jsoup.parse(html);

        Elements elements = document.getElementsByTag("iframe");

        // elements is a list taken before the loop, so replacing nodes in the document does not
        // shift the indexes being walked.
        for (int a = 0; a < elements.size(); a++) {

            String src = elements.get(a).attr("src");
            // Only src and allow carry over; the new iframe gets enablejsapi=1 so the script can
            // control it through the iframe API and postMessage commands.
            String allowIframe = elements.get(a).attr("allow");

            //contenedor de iframe
            Element container = new Element(Tag.valueOf("div"), "")
                    .attr("style", "height:315px;");

            //youtube iframe
            Element iframeElmnt = new Element(Tag.valueOf("iframe"), "")
                    .attr("style", "width:100%;height:100%;border:0px;")
                    .attr("allow", allowIframe)
                    .attr("id", "playerId-" + a)
                    .attr("allowfullscreen", "true")
                    .attr("src", src + "?playsinline=1&enablejsapi=1");

            //boton PIP
            Element pipElement = new Element(Tag.valueOf("button"), "")
                    .attr("style", "position:relative; float: right; right:16px; bottom:100px;")
                    .attr("src", src)
                    .attr("id", "btn-" + a)
                    .attr("frameindex", "" + a)
                    .attr("class", "btn_pip")
                    .attr("onclick", String.format("onPictureInPictureClick(%d);", a));

            //appendeamos el iframe y el boton al contenedor
            container.appendChild(iframeElmnt);
            container.appendChild(pipElement);

            //reemplazo el iframe por mi nuevo contenedor
            elements.get(a).replaceWith(container);

        }

        // The script inserts a tag that loads the YouTube iframe API, which then calls the global
        // onYouTubeIframeAPIReady; that builds one YT.Player per iframe in document order and
        // hides every button, so playerList[index] matches the frame index given to each button.
        // PLAYING pauses every other iframe by postMessage, shows that frame's button and reports
        // status 1; PAUSED hides the button and reports an empty object with status 0; other
        // states report status 0. Reports go to mxmInterface.playersStatusListener, and an error
        // such as a missing bridge is caught and logged.
        String addScript = "<script type=\"text/javascript\">\n" +
                "        //carga de libreria        \n" +
                "        var tag = document.createElement('script');\n" +
                "        tag.src = \"https://www.youtube.com/iframe_api\";\n" +
                "        var firstScriptTag = document.getElementsByTagName('script')[0];\n" +
                "        firstScriptTag.parentNode.insertBefore(tag, firstScriptTag);\n" +
                "\n" +
                "        var playerList = [];\n" +
                "\n" +
                "        //carga de iframes\n" +
                "        const iframes = document.querySelectorAll(\"iframe\");\n" +
                "        function onYouTubeIframeAPIReady() {\n" +
                "            iframes.forEach(el => {\n" +
                "                var player = new YT.Player(el.id, { events: { 'onStateChange': onPlayerStateChange } })\n" +
                "                playerList.push(player);\n" +
                "            });\n" +
                "\n" +
                "            hideAllPiP();\n" +
                "        }\n" +
                "\n" +
                "\n" +
                "        function onPlayerStateChange(event) {\n" +
                "            var data = {};\n" +
                "            var status = 0;\n" +
                "            var err = 0;\n" +
                "            try {\n" +
                "                switch (event.data) {\n" +
                "                    //caso reproduciendo\n" +
                "                    case YT.PlayerState.PLAYING:\n" +
                "\n" +
                "                        data = {\n" +
                "                            eventTag: event.target.getIframe().id,\n" +
                "                            status: 1,\n" +
                "                            currentTime: event.target.playerInfo.currentTime\n" +
                "                        };\n" +
                "                        status = 1;\n" +
                "                        stopOthersFrames(event.target.getIframe().id);\n" +
                "                        setPictureInPictureVisible(event.target.getIframe().id);\n" +
                "                        break;\n" +
                "                    //todos los demas casos\n" +
                "                    case YT.PlayerState.PAUSED:\n" +
                "                        setPictureInPictureHide(event.target.getIframe().id);\n" +
                "                        break;\n" +
                "                    case YT.PlayerState.BUFFERING:\n" +
                "                    case YT.PlayerState.ENDED:\n" +
                "                    case YT.PlayerState.CUED:\n" +
                "                    case YT.PlayerState.UNSTARTED:\n" +
                "                        data = {\n" +
                "                            eventTag: event.target.getIframe().id,\n" +
                "                            status: 0,\n" +
                "                            currentTime: event.target.playerInfo.currentTime\n" +
                "                        };\n" +
                "                        status = 0;\n" +
                "                        break;\n" +
                "                }\n" +
                "                console.log(data);\n" +
                "                console.log(JSON.stringify(data));\n" +
                "                window.mxmInterface.playersStatusListener(JSON.stringify(data), status);\n" +
                "            } catch (error) {\n" +
                "                console.log('The native context does not exist yet');\n" +
                "            }\n" +
                "        }\n" +
                "\n" +
                "        function onPictureInPictureClick(index) {\n" +
                "            //var index = parseInt(btn.getAttribute(\"frameindex\"));\n" +
                "\n" +
                "            var videoPos = playerList[index].playerInfo.currentTime;\n" +
                "            var videoId = playerList[index].playerInfo.videoData.video_id;\n" +
                "            //console.log(typeof videoPos);\n" +
                "            window.mxmInterface.sendPictureInPictureClick(videoId, videoPos);\n" +
                "        }\n" +
                "\n" +
                "        function hideAllPiP() {\n" +
                "\n" +
                "            var x = document.getElementsByClassName('btn_pip');\n" +
                "\n" +
                "            for (i = 0; i < x.length; i++) { x[i].style.visibility = \"hidden\"; }\n" +
                "        }\n" +
                "\n" +
                "        function setPictureInPictureVisible(id) {\n" +
                "            var frameSplit = id.split('-')\n" +
                "            var btn_id = \"btn-\" + frameSplit[1];\n" +
                "            var x = document.getElementById(btn_id);\n" +
                "            x.style.visibility = \"visible\";\n" +
                "        }\n" +
                "\n" +
                "        function setPictureInPictureHide(id) {\n" +
                "            var frameSplit = id.split('-')\n" +
                "            var btn_id = \"btn-\" + frameSplit[1];\n" +
                "            var x = document.getElementById(btn_id);\n" +
                "            x.style.visibility = \"hidden\";\n" +
                "\n" +
                "        }\n" +
                "\n" +
                "        function stopOthersFrames(id) {\n" +
                "            console.log(id);\n" +
                "            iframes.forEach(el => {\n" +
                "                if (el.id == id) {\n" +
                "                    console.log(\"ES IGUAL\")\n" +
                "                } else {\n" +
                "                    el.contentWindow.postMessage('{\"event\":\"command\",\"func\":\"pauseVideo\",\"args\":\"\"}', '*')\n" +
                "                }\n" +
                "            });\n" +
                "        }\n" +
                "\n" +
                "    </script>";

        // Appending to body puts the script after all iframes, so the querySelectorAll it runs at
        // load finds them; Jsoup.parse always creates a body, so get(0) finds one.
        Element body = document.getElementsByTag("body").get(0);
        body.append(addScript);

        // The rewritten document is returned only when it holds an src starting with the YouTube
        // address; otherwise the input string comes back unchanged and the wrappers and script are
        // dropped.
        if (document.html().contains("src=\"https://www.youtube.com/")) {
            Log.e("Tiene youtube", "YouTube");
            html = document.html();
        }

        return html;

    }

    /**
     * Renders up to limit events as li items inside a ul within a section, with -1 meaning all.
     * For 10 events, limit 3 gives 3 items, limit 20 and limit -1 give 10, and 0 or any other
     * negative limit gives an empty list.
     */
    public static String getEventsBody(List<EventDTO> events, int limit, int noteId) {

        int minType = limit != -1 ? Math.min(events.size(), limit) : events.size();

        StringBuilder htmlEventsBuilder = new StringBuilder();

        htmlEventsBuilder.append("<section class=\"events_section\">");
        htmlEventsBuilder.append("<ul class=\"events_ul\">");

        for (int i = 0; i < minType; i++) {
            String summary = events.get(i).getMessage();
            String minutes = events.get(i).getMinute();
            Document eventDoc;
            // Only messages containing the text img are parsed and rewritten; the test is a plain
            // substring check, and all other messages are inserted as raw HTML.
            if (summary.contains("img")) {
                eventDoc = Jsoup.parse(summary);
                Element a = eventDoc.selectFirst("a");
                if (a != null) {
                    // Only the first a is examined, and its href is matched against noteId's
                    // digits by substring. When the summary is replaced, only the link's inner
                    // HTML is kept, so text outside the link is dropped.
                    if (a.attr("href").contains(String.valueOf(noteId))) {
                        a.attr("href", "");
                        // The summary is only replaced when that link has an img inside it.
                        Element linkImg = a.selectFirst("img");
                        if (linkImg != null) {
                            linkImg.attr("onClick", "mxmInterface.onImageClick(this.src);");
                            summary = a.html();
                        }
                    }
                } else {

                    // With no link at all, the first img gets the image-click handler and summary
                    // becomes the whole parsed document, including the html, head and body
                    // wrappers Jsoup adds.
                    Element b = eventDoc.selectFirst("img");
                    if (b != null) {
                        eventDoc.attr("href", "");
                        eventDoc.selectFirst("img").attr("onClick", "mxmInterface.onImageClick(this.src);");
                        summary = eventDoc.html();
                    }
                }
            }

            // Even indexes get item-par and odd ones item-impar, so i = 0 is par and i = 1 impar;
            // i is also the index passed to onItemClick.
            String itemPair = i % 2 == 0 ?
                    "<li class=\"item-par\" onClick=\"mxmInterface.onItemClick(" + i + ");\">" :
                    "<li class=\"item-impar\" onClick=\"mxmInterface.onItemClick(" + i + ");\">";

            htmlEventsBuilder.append(itemPair);
            htmlEventsBuilder.append("<section class=\"item_time\">");
            // An empty minute is written as five spaces; a null minute throws NullPointerException
            // at equals, as a null message does at contains above.
            htmlEventsBuilder.append(minutes.equals("") ? "     " : minutes);
            htmlEventsBuilder.append("</section>");

            htmlEventsBuilder.append("<section class=\"item_summary\">");
            htmlEventsBuilder.append(summary);
            htmlEventsBuilder.append("</section>");

            htmlEventsBuilder.append("</li>");
        }

        htmlEventsBuilder.append("</ul>");
        htmlEventsBuilder.append("</section>");

        return htmlEventsBuilder.toString();
    }

}
