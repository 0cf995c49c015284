/*
 * Renders a FreeMarker template held in a string against a parameter map and returns the resulting
 * text. Any parse or render failure comes back as an unchecked RuntimeException.
 */
package com.elreno.notify.api.freemarker;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 模板处理器
 */
public class TemplateHandler {

	private static final Logger logger = LoggerFactory.getLogger(TemplateHandler.class);
	/**
	 * 生成短信内容
	 * 
	 * @param stencil 短信模板内容
	 * @param params 短信提交参数
	 * @return 生成的内容
	 */
	public static final String createDoc(String stencil,Map<String, Object> params) {
		try {
			// A fresh Configuration is built on every call, so no template cache or settings are
			// shared between calls.
			Template template = new Template("template", new StringReader(stencil), new Configuration(Configuration.VERSION_2_3_23));
			StringWriter stringWriter = new StringWriter();
			// Under the default settings, a variable that is missing from params stops rendering
			// with an error.
			template.process(params, stringWriter);
			String doc = stringWriter.toString();
			logger.debug("doc: {}", doc);
			return  doc ;
		} catch (Exception e) {
			// The original exception is kept as the cause for callers.
			throw new RuntimeException(e);
		}
	}
		
	
}
