/*
 * Adds a single call that inserts a list of contact rows and returns an int count.
 */
package com.elreno.notify.dao;

import com.elreno.notify.po.EmailContactPO;

import java.util.List;

public interface EmailContactPOMapperEx {
    int insertBulk(List<EmailContactPO> row);
}
