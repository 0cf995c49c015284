/*
 * Mapper interface for email contact rows. It covers example-based count, select, update and
 * delete, Long primary-key operations, and the list insert inherited from EmailContactPOMapperEx.
 */
package com.elreno.notify.dao;

import com.elreno.notify.po.EmailContactPO;
import com.elreno.notify.po.EmailContactPOExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component
public interface EmailContactPOMapper extends EmailContactPOMapperEx {
    long countByExample(EmailContactPOExample example);

    int deleteByExample(EmailContactPOExample example);

    int deleteByPrimaryKey(Long id);

    int insert(EmailContactPO record);

    int insertSelective(EmailContactPO record);

    List<EmailContactPO> selectByExample(EmailContactPOExample example);

    EmailContactPO selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") EmailContactPO record, @Param("example") EmailContactPOExample example);

    int updateByExample(@Param("record") EmailContactPO record, @Param("example") EmailContactPOExample example);

    int updateByPrimaryKeySelective(EmailContactPO record);

    int updateByPrimaryKey(EmailContactPO record);
}
