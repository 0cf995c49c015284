/*
 * Adds a single call that inserts a whole list of attachment rows and returns an int count.
 */
package com.elreno.notify.dao;

import com.elreno.notify.po.EmailAttachPO;

import java.util.List;

public interface EmailAttachPOMapperEx {
    int insertBulk(List<EmailAttachPO> row);
}
