/*
 * Declares MyBatis mapper operations on SmsTemplatePO rows by primary key or by
 * SmsTemplatePOExample criteria, and most of them come in pairs: the WithBLOBs variants cover the
 * large-object columns and the plain ones do not. It also reads a template directly into the
 * SmsTemplate business object.
 */
package com.elreno.notify.dao;

import com.elreno.feature.orm.mybatis.Page;
import com.elreno.notify.api.bo.SmsTemplate;
import com.elreno.notify.po.SmsTemplatePO;
import com.elreno.notify.po.SmsTemplatePOExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component
public interface SmsTemplatePOMapper {
    long countByExample(SmsTemplatePOExample example);

    int deleteByExample(SmsTemplatePOExample example);

    int deleteByPrimaryKey(Long id);

    int insert(SmsTemplatePO record);

    int insertSelective(SmsTemplatePO record);

    List<SmsTemplatePO> selectByExampleWithBLOBs(SmsTemplatePOExample example, Page<SmsTemplatePO> page);

    List<SmsTemplatePO> selectByExample(SmsTemplatePOExample example, Page<SmsTemplatePO> page);

    SmsTemplatePO selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") SmsTemplatePO record, @Param("example") SmsTemplatePOExample example);

    int updateByExampleWithBLOBs(@Param("record") SmsTemplatePO record, @Param("example") SmsTemplatePOExample example);

    int updateByExample(@Param("record") SmsTemplatePO record, @Param("example") SmsTemplatePOExample example);

    int updateByPrimaryKeySelective(SmsTemplatePO record);

    int updateByPrimaryKeyWithBLOBs(SmsTemplatePO record);

    int updateByPrimaryKey(SmsTemplatePO record);
    
    /**
     * Unlike the other reads, it takes a primitive long, so no null id can be passed, and it
     * returns the API-level SmsTemplate instead of the PO.
     */
    SmsTemplate querySmsTemplate(long templateId);
}
