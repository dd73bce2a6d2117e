// Replaces the org.lzh update plugin's UpdateParser: turns the check's answer into an Update,
// written by the app for its server's answer.
package org.lzh.framework.updatepluginlib.model;

public abstract class UpdateParser {

    public abstract Update parse(String httpResponse) throws Exception;
}
