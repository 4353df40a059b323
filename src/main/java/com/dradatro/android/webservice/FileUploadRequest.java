/*
 * A queued POST that RequestQueue sends as a file upload instead of a plain body. The body passed
 * to the parent is null, and the file, form fields, field name and MIME type travel in these
 * fields instead.
 */
package com.dradatro.android.webservice;

import java.io.File;
import java.util.Hashtable;

import com.dradatro.android.webservice.callback.RawResponseListener;

public class FileUploadRequest extends QueuedRequest {
    public File file;
    public String fieldName;
    public Hashtable<String, String> formFields;
    public String mimeType;

    public FileUploadRequest(String url, String fieldName, String mimeType, Hashtable<String, String> headers, Hashtable<String, String> formFields, RawResponseListener callback,
    		File file) {
    	super(url, "POST", headers, null, callback);
        this.file = file;
        this.formFields = formFields;
        this.fieldName = fieldName;
        this.mimeType = mimeType;
    }
}
