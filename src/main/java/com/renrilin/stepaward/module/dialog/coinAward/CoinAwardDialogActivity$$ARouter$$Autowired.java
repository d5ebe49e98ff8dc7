package com.renrilin.stepaward.module.dialog.coinAward;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringDecoder;

public class CoinAwardDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CoinAwardDialogActivity substitute = (CoinAwardDialogActivity)target;
    substitute.awardInfoJson = substitute.getIntent().getStringExtra(StringDecoder.decode(""));
    substitute.shouldAddReward = substitute.getIntent().getBooleanExtra(StringDecoder.decode(""), substitute.shouldAddReward);
  }
}
