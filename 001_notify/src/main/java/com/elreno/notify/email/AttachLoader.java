/*
 * Turns an email attachment description into a local file that the mail sender can attach.
 */
package com.elreno.notify.email;

import com.elreno.notify.api.bo.email.EmailAttachBO;

import java.io.File;
import java.io.IOException;

public interface AttachLoader {

	public File getFile(EmailAttachBO attach) throws IOException;
	
}
